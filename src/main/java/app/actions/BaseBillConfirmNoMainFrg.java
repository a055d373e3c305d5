/*
 * Supplies Hilt injection and a fragment-aware context for the bill confirmation screen subclassed
 * as BillConfirmNoMainFrg. Attaching builds a ContextWrapper from the host context once, then
 * casts the lazily created component to BillConfirmNoMainInjector and injects the fragment into
 * it. The layout inflater, getContext and the ViewModel factory all hand out objects tied to that
 * wrapper and component. The component manager and the wrapper are both created once per instance
 * and reused afterwards.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;

public abstract class BaseBillConfirmNoMainFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Double-checked lazy field: null until the first generatedComponent call, then fixed for this
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only for creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Null until the first attach; after that it is never replaced, which is what the activity
     * check in onAttach(Activity) relies on.
     */
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;

    public boolean injected = false;

    public BaseBillConfirmNoMainFrg() {
    }

    public BaseBillConfirmNoMainFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the wrapper exists and was built for another activity;
        // a first attach always passes because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Runs after the wrapper exists so injected code asking for a context gets the wrapped
        // one.
        injectBillConfirmNoMainFrg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The same steps as the Activity overload without the activity check; guards keep a double
        // call harmless.
        injectBillConfirmNoMainFrg();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater's context so views inflated for this fragment see its component.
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

    public void injectBillConfirmNoMainFrg() {
        if (!injected) {
            // Marked before injecting: a failing injector is not called again, and later attaches
            // skip it.
            injected = true;
            ((BillConfirmNoMainInjector) generatedComponent()).injectBillConfirmNoMainFrg((BillConfirmNoMainFrg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to ViewModelFactories, which returns the factory actually used
        // for this fragment's ViewModels.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the host context as it is at this moment; the wrapper is not rebuilt if the
            // host changes later.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            // Without a host context and without the flag, null is returned instead of building a
            // wrapper around null.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
