/*
 * Base fragment that wires a fragment into Hilt. It lazily creates a component manager, wraps the
 * fragment's context and layout inflater in that component, and injects the fragment once on
 * attach. Both onAttach overloads run ensureContextWrapper before injectFragment, and the wrapper
 * check and the injected flag turn repeated attach calls into no-ops. View models come from a
 * factory built over the platform default factory. Injection casts this fragment to
 * BillAllServicesFrg, so a subclass of any other type fails with ClassCastException on attach.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ContextWrapper contextWrapper;
    public boolean contextAvailable;

    /**
     * Marked volatile so that the double-checked lock in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock keeps two threads that both saw null
                    // from each building a manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching. Reattaching to a different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment resolve their
        // dependencies from the fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read only when the wrapper is first created, so later changes to it do
            // not affect getContext.
            contextAvailable = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the flag is off. When the
        // flag is on, the cached wrapper is returned even without a base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is set before injecting, so any later attach call skips injection.
            injected = true;
            ((BillAllServicesInjector) generatedComponent()).injectBillAllServicesFrg((BillAllServicesFrg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
