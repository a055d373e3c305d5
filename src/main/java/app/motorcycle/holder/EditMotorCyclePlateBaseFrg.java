/*
 * Base class for EditMotorCyclePlateFrg that lazily builds a Hilt fragment component and injects
 * the fragment when it attaches. Each onAttach overload first creates a context wrapper bound to
 * this fragment and then runs injection, which happens once per instance. getContext and the
 * layout inflater hand out wrapped contexts so that lookups go through the component. The
 * component manager is created under a lock, and the view-model factory is routed through
 * ViewModelFactories.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;

public abstract class EditMotorCyclePlateBaseFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and then reused; later calls to initContextWrapper leave it
     * unchanged.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from GetContextFixFlag when the wrapper is made; when true, getContext keeps returning
     * the wrapper even while the framework context is null.
     */
    public boolean hasSuperContext;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a second onAttach call, or any later call, skips injection.
     */
    public boolean injected = false;

    public EditMotorCyclePlateBaseFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    public EditMotorCyclePlateBaseFrg() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to a different activity than the one its existing
        // wrapper belongs to; the first attach always passes because the wrapper is still null.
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
     * Double-checked creation: at most one FragmentComponentManager is built even with concurrent
     * callers, and every call then delegates to it.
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
     * Returns null only while the framework context is null and the flag was off; otherwise it
     * ensures the wrapper exists and returns it instead of the raw context.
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
     * The generated component must implement EditMotorCyclePlateInjector and this must be an
     * EditMotorCyclePlateFrg, or the casts throw ClassCastException.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((EditMotorCyclePlateInjector) generatedComponent()).inject((EditMotorCyclePlateFrg) this);
        }
    }
}
