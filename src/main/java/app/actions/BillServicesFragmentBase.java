/*
 * Supplies a Hilt fragment with its component and injects it. Each onAttach overload first makes
 * sure a component-aware wrapper around the host context exists, then runs inject. inject fetches
 * the lazily built component and hands it the fragment as a BillServicesV2Frg. The same wrapper is
 * returned by getContext and used for layout inflation, and the default ViewModel factory is
 * passed through ViewModelFactories with the base factory.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;

public abstract class BillServicesFragmentBase extends Fragment
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run per
     * instance.
     */
    public boolean injected = false;

    public BillServicesFragmentBase() {}

    public BillServicesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, attaching to another activity fails this check with
        // IllegalStateException; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean contextInjected;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext, since the overridden getContext calls this method and would
            // recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag off, the host context is null and null is
        // returned instead of a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            BillServicesV2Injector injector = (BillServicesV2Injector) generatedComponent();
            injector.injectBillServicesV2Frg((BillServicesV2Frg) this);
        }
    }
}
