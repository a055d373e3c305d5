/*
 * Adds Hilt injection to the bill numbers fragment and hands out a fragment-scoped context. The
 * first attach creates the ContextWrapper from the host context and then casts the lazily made
 * component to BillNumbersInjector to inject BillNumbersV2Frg. Later attaches reuse both and skip
 * injection. getContext, the layout inflater and the default ViewModel factory are all built on
 * that wrapper and component.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public abstract class BaseBillNumbersV2Frg extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile backing field for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Decides whether getContext still returns the wrapper when super.getContext() is null.
     */
    public boolean hasHiltContext;

    /**
     * True after the first injection attempt, successful or not.
     */
    public boolean injected = false;

    public BaseBillNumbersV2Frg() {
    }

    public BaseBillNumbersV2Frg(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to another activity, which
        // keeps a fragment from carrying a context tied to an old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Wrapper before injection, so injected members that need a context see the wrapped one.
        injectBillNumbersV2Frg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same order as the Activity overload; a second pass in one attach finds everything done.
        injectBillNumbersV2Frg();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with the fragment so inflated views can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only threads that saw null take the lock; the inner check stops a second manager
            // from being made.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectBillNumbersV2Frg() {
        // Flag set before the call, so injection is tried at most once.
        if (!injected) {
            injected = true;
            ((BillNumbersInjector) generatedComponent()).injectBillNumbersV2Frg((BillNumbersV2Frg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the host context at first attach; never replaced afterwards.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Gives null before the first attach, or after detach when the flag is off; otherwise the
        // wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
