/*
 * Gives a bill-services fragment Hilt member injection and a context that carries the fragment's
 * component. Both onAttach overloads build the wrapped context once and then inject once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * reach the fragment component. generatedComponent lazily creates the single
 * FragmentComponentManager that acts as the injector. Subclasses must be BillAllServicesQrFrg,
 * because injection casts this to that type.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;

public abstract class BaseBillAllServicesQrFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by ensureContextWrapper and kept for the fragment's life; onAttach(Activity)
     * compares its activity with each new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Only becomes true together with contextWrapper, so when true, getContext keeps returning the
     * cached wrapper even after the host context is gone.
     */
    public boolean hasHiltContext;

    /**
     * Guards injectBillAllServicesQrFrg so injection happens at most once per instance.
     */
    public boolean injected = false;

    public BaseBillAllServicesQrFrg() {
    }

    public BaseBillAllServicesQrFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists and the new activity differs
        // from the one behind it, for example a retained fragment attached to a recreated
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectBillAllServicesQrFrg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If both onAttach overloads run for one attach, the null check in ensureContextWrapper
        // and the injected flag make the second pass do nothing.
        injectBillAllServicesQrFrg();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater's context with this fragment so views inflated for it resolve the
        // fragment component.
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
        return componentManager.generatedComponent();
    }

    public void injectBillAllServicesQrFrg() {
        if (!injected) {
            // Set before the injector runs, so a later attach never injects again and an injector
            // that throws is not retried.
            injected = true;
            ((BillAllServicesQrInjector) generatedComponent()).injectBillAllServicesQrFrg((BillAllServicesQrFrg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and hasHiltContext is false, so null
        // is returned rather than a wrapper around null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
