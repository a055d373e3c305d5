/*
 * Base class for InsertMotorNumberPlateFrg that gives the fragment a lazily built Hilt component
 * and injects it during attach. Each onAttach overload makes a context wrapper tied to this
 * fragment and then calls injectMembers, which acts only once. The wrapper is also what getContext
 * returns and what the layout inflater is built on. The component manager is created under a lock
 * on first use, and the default view-model factory is wrapped by ViewModelFactories.
 */
package app.motorcycle.holder;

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

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;

public abstract class InsertMotorNumberPlateBaseFrg extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    /**
     * Captured from GetContextFixFlag together with the wrapper; if true, getContext returns the
     * wrapper even when the framework context is null.
     */
    public boolean hasSuperContext;

    /**
     * Volatile so that the first, unsynchronized null check in generatedComponent cannot observe a
     * partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectMembers, since both onAttach overloads call it and injection must run only
     * once.
     */
    public boolean injected = false;

    public InsertMotorNumberPlateBaseFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    public InsertMotorNumberPlateBaseFrg() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to another activity than the one the existing wrapper belongs to; on
        // the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates one FragmentComponentManager using double-checked locking on componentLock;
     * every call returns that manager's component.
     */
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasSuperContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Gives null only when the framework context is null and the flag is off; otherwise it returns
     * the wrapper, creating it first if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The flag is set before the casts, so if the component is not an
     * InsertMotorNumberPlateInjector or this is not an InsertMotorNumberPlateFrg, the
     * ClassCastException is thrown once and injection is not retried.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((InsertMotorNumberPlateInjector) generatedComponent()).inject((InsertMotorNumberPlateFrg) this);
        }
    }
}
