/*
 * Wires BillGasConfirmFrg into Hilt. On attach the fragment wraps its host context and then
 * injects itself through the generated component, cast to BillGasConfirmInjector. One lazily built
 * FragmentComponentManager serves both generatedComponent and injection. The same context wrapping
 * is applied to the layout inflater, and the default view model factory is passed through
 * ViewModelFactories.createFragmentFactory. The cast in inject means only BillGasConfirmFrg can
 * extend this base.
 */
package pe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;

import app.featureflag.GetContextFixFlag;

import dagger.hilt.internal.Preconditions;

import app.viewmodel2.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBillGasConfirmFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextCreated;
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injection call, so repeated onAttach calls inject each instance at
     * most once.
     */
    public boolean injected = false;

    public HiltBillGasConfirmFragmentBase() {
    }

    public HiltBillGasConfirmFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // A second attach is accepted only when it is to the same activity as the existing
        // wrapper. A different activity fails the check with the given message.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a wrapped context, so views inflated for this fragment see
        // the component's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The locked check stops two
        // threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextWrapper() {
        // The wrapper is built only once. The flag is read at the same moment, so contextCreated
        // can be true only after a wrapper exists.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while the host context is null and the flag is off. With the flag on,
        // the earlier wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // Casting this assumes the concrete subclass is BillGasConfirmFrg, and any other subclass
        // throws ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((BillGasConfirmInjector) generatedComponent()).inject((BillGasConfirmFrg) this);
        }
    }
}
