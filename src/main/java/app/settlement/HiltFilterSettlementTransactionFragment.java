/*
 * Attaches the filter fragment to Hilt: on attach it wraps the host context in one tied to a
 * lazily built fragment component and injects the fragment once through
 * FilterSettlementTransactionComponent. The layout inflater and the ViewModel factory are routed
 * through the same component.
 */
package app.settlement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.featureflag.GetContextFixFlag;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;

import dagger.hilt.internal.Preconditions;

import app.viewmodel2.ViewModelFactories;

public abstract class HiltFilterSettlementTransactionFragment extends Fragment implements GeneratedComponentManager<Object> {

    public HiltFilterSettlementTransactionFragment(){
        super();
    }

    public HiltFilterSettlementTransactionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ContextWrapper contextWrapper;
    /**
     * Holds the flag value read once, when the wrapper is created; getContext uses it to decide
     * whether a detached fragment reports null.
     */
    public boolean contextSet;
    /**
     * Volatile so a manager built under componentLock is seen fully constructed by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so any later call to injectIfNeeded does nothing.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, attaching to a different activity throws IllegalStateException,
        // because the wrapper stays bound to the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so both paths run and the guards keep the work to one pass.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls read
        // the volatile field without locking.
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

    public final void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
            contextSet = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and contextSet is false; with contextSet
        // true the earlier wrapper is still returned after detach.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            FilterSettlementTransactionComponent fragmentComponent =
                    ((FilterSettlementTransactionComponent) generatedComponent());
            // The cast requires this object to be a FilterSettlementTransaction, otherwise
            // ClassCastException is thrown.
            fragmentComponent.inject(((FilterSettlementTransaction) this));
        }
    }

}
