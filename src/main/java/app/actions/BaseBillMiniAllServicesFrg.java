/*
 * Provides Hilt injection and a fragment-bound context for the small bill services fragment,
 * BillMiniAllServicesFrg. On attach it creates a ContextWrapper once from the host context, then
 * injects once through BillMiniAllServicesInjector, which is the lazily made component after a
 * cast. getContext and the layout inflater return objects built on that wrapper, and ViewModels
 * come from a factory built from the default one. Component manager, wrapper and injection each
 * happen once per instance.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;

public abstract class BaseBillMiniAllServicesFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first use in generatedComponent; volatile makes the unlocked first check valid.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Stored alongside the wrapper; when true, getContext returns the wrapper even after the host
     * context has been cleared.
     */
    public boolean hasHiltContext;

    /**
     * Once set, injectBillMiniAllServicesFrg does nothing.
     */
    public boolean injected = false;

    public BaseBillMiniAllServicesFrg() {
    }

    public BaseBillMiniAllServicesFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an earlier attach built the wrapper for another
        // activity; the first attach passes because no wrapper exists yet.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Order matters: the wrapper must exist before injection so injected members get the
        // wrapped context.
        injectBillMiniAllServicesFrg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Reached with or without the Activity overload; the guards make a repeat call do nothing.
        injectBillMiniAllServicesFrg();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this wrapper lets views created for the fragment reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the component once and returns that same object on every call.
        return componentManager.generatedComponent();
    }

    public void injectBillMiniAllServicesFrg() {
        if (!injected) {
            // Flag first, then injection: one attempt only, even if the injector throws.
            injected = true;
            ((BillMiniAllServicesInjector) generatedComponent()).injectBillMiniAllServicesFrg((BillMiniAllServicesFrg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the host context present now; the wrapper is not rebuilt after the first
            // attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the flag is off, so callers before
        // attach get null rather than a broken wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
