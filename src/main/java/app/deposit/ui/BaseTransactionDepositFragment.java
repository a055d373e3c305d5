/*
 * Base fragment for TransactionDepositFrg that makes it a component owner. It builds a
 * FragmentComponentManager lazily and wraps every context and layout inflater it hands out. On
 * attach it creates the wrapper once, then binds the fragment once through DepositFragmentBinder.
 * componentLock guards creation of the shared componentManager. contextWrapper and injected make
 * later attach calls skip work already done. The fragment must be a TransactionDepositFrg, and the
 * generated component must implement DepositFragmentBinder; otherwise injectComponent throws
 * ClassCastException.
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

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;

public abstract class BaseTransactionDepositFragment
extends Fragment
implements GeneratedComponentManager {
    /**
     * Volatile pairs with the lock below, so readers outside the synchronized block never see a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public boolean injected;

    public BaseTransactionDepositFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseTransactionDepositFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // First check avoids the lock on the common path; the second check, under the lock, keeps
        // the manager single.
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
        // Passes when nothing was wrapped yet or when the earlier wrapper belongs to the same
        // activity. A retained fragment moved to a new activity fails here.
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
        // Inflated views get a component-aware context, so views built from this inflater can
        // reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null unless contextInitialized was set from the flag, in
        // which case the previously created wrapper keeps being returned.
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
        this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // Reads the flag from the raw base context, not the wrapper, and stores the result once
        // alongside the wrapper.
        this.contextInitialized = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }

    public void injectComponent() {
        if (this.injected) return;
        // Marking before binding means both onAttach overloads can run and the fragment is still
        // bound only once.
        this.injected = true;
        DepositFragmentBinder binder = (DepositFragmentBinder)this.generatedComponent();
        TransactionDepositFrg fragment = (TransactionDepositFrg)this;
        binder.bindFragment(fragment);
    }
}
