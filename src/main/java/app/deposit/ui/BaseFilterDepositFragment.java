/*
 * Base fragment for FilterDepositTransaction that sets up Hilt-style dependency injection before
 * the fragment is used. On attach, initContext builds a component-aware ContextWrapper once, and
 * then injectComponent injects the fragment once. To do that, injectComponent casts the lazily
 * created component to FilterDepositTransactionInjector. The componentManager field is shared by
 * all callers and is created under componentLock. The contextWrapper and injected fields make
 * repeated attaches harmless. The concrete subclass must be FilterDepositTransaction, or the cast
 * in injectComponent throws.
 */
package app.deposit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;

public abstract class BaseFilterDepositFragment
extends Fragment
implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public boolean injected;

    public BaseFilterDepositFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseFilterDepositFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips locking after the first creation, and the
        // inner check stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this activity, and reattaching to another activity fails checkState with an
        // IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the flag was not enabled at
        // init. With the flag on, the cached wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextInitialized) return null;
        this.initContext();
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContext() {
        if (this.contextWrapper != null) return;
        // The wrapper is built only on the first call. Later attaches keep it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.contextInitialized = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }

    public void injectComponent() {
        if (this.injected) return;
        // The flag is set before injecting, so the second onAttach overload, or any later attach,
        // does not inject a second time.
        this.injected = true;
        FilterDepositTransactionInjector fragmentDepositFilterInjector = (FilterDepositTransactionInjector)this.generatedComponent();
        FilterDepositTransaction filterDepositTransaction = (FilterDepositTransaction)this;
        fragmentDepositFilterInjector.inject(filterDepositTransaction);
    }
}
