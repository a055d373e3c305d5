/*
 * Base class for MotorHistoryFrg that attaches a lazily built Hilt component and injects the
 * fragment during attach. Each onAttach overload creates the context wrapper bound to this
 * fragment and then calls injectMembers, which runs only once. getContext and the layout inflater
 * expose the wrapped context. The component manager is created with double-checked locking, and
 * the view-model factory is routed through ViewModelFactories. Unlike the other two bases,
 * injection goes through FragmentBinder.bindFragment.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;

public abstract class MotorHistoryBaseFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Made once by initContextWrapper and kept for the life of the fragment instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Value of GetContextFixFlag when the wrapper was built; if true, getContext keeps handing out
     * the wrapper after the framework context becomes null.
     */
    public boolean hasSuperContext;

    /**
     * Volatile so that a thread passing the unlocked check in generatedComponent sees the
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Marks injection as done before it runs, so repeated attaches do not inject twice.
     */
    public boolean injected = false;

    public MotorHistoryBaseFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    public MotorHistoryBaseFrg() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity than its wrapper's; a
        // first attach always passes because the wrapper is still null.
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
     * Builds at most one FragmentComponentManager using a lock plus a second null check, then
     * always delegates to it.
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
     * Null only when both the framework context is missing and the flag is off; otherwise it
     * returns the wrapper, initializing it if needed.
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
     * Requires the component to implement FragmentBinder and this to be a MotorHistoryFrg;
     * otherwise the casts throw ClassCastException, and since the flag is already set, there is no
     * retry.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).bindFragment((MotorHistoryFrg) this);
        }
    }
}
