/*
 * Hooks FilterPayTransaction into Hilt. On attach, initContext wraps the host context once for
 * this fragment, and injectOnce injects through a FragmentComponentManager created on first use.
 * Afterwards getContext and the layout inflater return wrapped contexts, and the default ViewModel
 * factory is built through ViewModelFactories. The casts in injectOnce assume the concrete
 * subclass is FilterPayTransaction.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFilterPayTransactionFragment extends Fragment implements GeneratedComponentManager {
    /** Lazily created component manager for this Fragment. */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /** Whether the injection has occurred or not. */
    public boolean injected = false;

    /**
     * Built once by initContext and kept after detach. When disableGetContext is true, getContext
     * still returns it even though super.getContext() is null.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;

    public HiltFilterPayTransactionFragment() {}

    public HiltFilterPayTransactionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must equal the one now attaching. Moving a retained
        // instance to a new activity therefore throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper created for this
        // fragment instead of the inflater's own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. The outer check avoids the lock once the
        // manager exists, and the inner one keeps two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Later calls do nothing, so the wrapper and disableGetContext reflect the base context
        // present at the first call.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            disableGetContext = GetContextFixFlag.isGetContextFixEnabled(
                    super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapper is only handed out when the context fix is enabled.
        if (super.getContext() == null  && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so although both onAttach overloads call this,
            // injection happens only once. The component must implement
            // FilterPayTransactionInjector or the cast throws ClassCastException.
            injected = true;
            ((FilterPayTransactionInjector) generatedComponent()).injectFilterPayTransaction(((FilterPayTransaction) this));
        }
    }
}
