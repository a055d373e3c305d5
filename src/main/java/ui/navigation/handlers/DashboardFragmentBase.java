/*
 * Wires Hilt injection into a fragment. It creates its FragmentComponentManager lazily, hands out
 * a wrapped context and a wrapped layout inflater tied to that component, and injects the concrete
 * DashboardFragment when attached. Each onAttach overload calls initContext and then inject. The
 * wrapper is built only once, and injection runs only once per instance because of the injected
 * flag.
 */
package ui.navigation.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DashboardFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DashboardFragmentBase() {
    }

    public DashboardFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller, or the first of two racing callers, enters the lock and
        // constructs the manager. The volatile field makes that write visible to the rest.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper and never reset. If it is true, getContext skips its
            // null check from then on.
            contextInitialized = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override public Context getContext() {
        // Example: called before onAttach with the flag off, super.getContext() is null, so this
        // returns null and builds no wrapper.
        if ((super.getContext() == null) && !contextInitialized) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // injected becomes true before the component call, so re-entry cannot inject twice. A
            // component that does not implement DashboardFragmentCallback makes the cast throw.
            injected = true;
            ((DashboardFragmentCallback) generatedComponent())
                    .inject((DashboardFragment) this);
        }
    }

    @Override public void onAttach(Activity activity) {
        // marks the superclass attach callback as called
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allows a repeat attach only to the same activity. Otherwise it throws, because the
        // wrapper cached from the first attach would be stale.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater wraps the superclass one, so inflated views get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
