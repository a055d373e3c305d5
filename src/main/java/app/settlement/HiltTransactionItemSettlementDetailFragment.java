/*
 * Hooks the transaction-item settlement detail fragment into Hilt: attaching builds a wrapper
 * around the host context bound to a fragment component created on first demand, and injects the
 * fragment a single time through TransactionItemSettlementDetailComponent. The inflater and
 * default ViewModel factory are both routed through that component.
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

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionItemSettlementDetailFrg;

import dagger.hilt.internal.Preconditions;

import app.viewmodel2.ViewModelFactories;

public abstract class HiltTransactionItemSettlementDetailFragment extends Fragment implements GeneratedComponentManager<Object> {

    public HiltTransactionItemSettlementDetailFragment(){
        super();
    }
    public HiltTransactionItemSettlementDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ContextWrapper contextWrapper;
    /**
     * Records the flag once, at wrapper creation, so getContext can decide whether to answer null
     * when the fragment has no host context.
     */
    public boolean contextSet;
    /**
     * Marked volatile so threads reading it outside componentLock see a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injecting, which makes every later call a no-op.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, attaching to any other activity throws
        // IllegalStateException, since the wrapper is tied to the first one.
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
        // With an activity host, super.onAttach(context) has already run onAttach(Activity), so
        // these calls mostly fall through their guards.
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
        // Double-checked locking: only the first caller builds the manager, and every later call
        // reads the field without taking the lock.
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
        // The result is null only when the host context is null and contextSet is false; with
        // contextSet true the earlier wrapper keeps being returned after detach.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            TransactionItemSettlementDetailComponent fragmentComponent =
                    ((TransactionItemSettlementDetailComponent) generatedComponent());
            // Requires this object to be a TransactionItemSettlementDetailFrg, otherwise the cast
            // throws ClassCastException.
            fragmentComponent.inject(((TransactionItemSettlementDetailFrg) this));
        }
    }

}
