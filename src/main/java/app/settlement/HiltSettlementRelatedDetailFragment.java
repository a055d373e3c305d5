/*
 * Connects the related-detail settlement fragment to Hilt: the first attach wraps the host context
 * with a context tied to a lazily created fragment component, then injects the fragment once
 * through SettlementRelatedDetailComponent. Inflated views and the ViewModel factory go through
 * that same component.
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

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;

import dagger.hilt.internal.Preconditions;

import app.viewmodel2.ViewModelFactories;

public abstract class HiltSettlementRelatedDetailFragment extends Fragment implements GeneratedComponentManager<Object> {

    public HiltSettlementRelatedDetailFragment(){
        super();
    }

    public HiltSettlementRelatedDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ContextWrapper contextWrapper;
    /**
     * Flag value captured when the wrapper is first built; getContext consults it to choose
     * between null and the wrapper once the host context is gone.
     */
    public boolean contextSet;
    /**
     * Volatile so that a manager created inside the lock is visible, fully built, to callers that
     * read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the inject call, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After a wrapper exists, an attach to another activity fails with IllegalStateException,
        // since the wrapper belongs to the original activity.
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
        // super.onAttach(context) already routes through onAttach(Activity) when an activity is
        // the host, so these two calls usually find the work done.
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
        // Double-checked locking: the first caller creates the manager and later callers skip the
        // lock.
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
        // Null comes back only if the host context is null and contextSet is false; when
        // contextSet is true the previously built wrapper is returned even after detach.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SettlementRelatedDetailComponent fragmentComponent =
                    ((SettlementRelatedDetailComponent) generatedComponent());
            // Throws ClassCastException unless this instance is a SettlementRelatedDetailFrg.
            fragmentComponent.inject(((SettlementRelatedDetailFrg) this));
        }
    }

}
