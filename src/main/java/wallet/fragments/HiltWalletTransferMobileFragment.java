/*
 * Connects WalletTransferMobileFrg to Hilt. On attach it first builds a context wrapper for the
 * fragment component. It then injects the subclass a single time through that component cast to
 * WalletTransferMobileInjector. The manager behind the component is created lazily under
 * double-checked locking. getContext, onGetLayoutInflater and the default ViewModel factory return
 * Hilt-wrapped objects, so inflation and lookups reach the fragment's component.
 */
package wallet.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.ViewModelFactories;
import app.featureflag.GetContextFixFlag;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;

// Hilt base class that injects WalletTransferMobileFrg when it is attached.
public abstract class HiltWalletTransferMobileFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created by ensureComponentContext on first need and returned by getContext. onAttach reads
     * its activity to reject a new host.
     */
    public ContextWrapper componentContext;
    /**
     * Set from GetContextFixFlag together with the wrapper. When it is true, getContext does not
     * fall back to null after detach.
     */
    public boolean contextReady;
    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers, which both onAttach overloads invoke, so injection happens once.
     */
    public boolean injected = false;

    public HiltWalletTransferMobileFragment() {}

    public HiltWalletTransferMobileFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // No wrapper exists on first attach, so the check passes. A reattach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Injection runs only after the wrapper is in place.
        ensureComponentContext();
        injectMembers();
    }


    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with this fragment, so inflated views can reach the
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast initialization check
        if (componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two racing
            // threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory ViewModelFactories builds from this fragment and the base default
        // factory.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() avoids recursion, since the overridden getContext calls this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @Nullable
    public Context getContext() {
        // Unattached with the flag off means null, rather than a wrapper around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void injectMembers() {
        // Set before injecting, so a thrown exception leaves injection unretried. The casts throw
        // ClassCastException unless this is a WalletTransferMobileFrg and the component implements
        // WalletTransferMobileInjector.
        if (!injected) {
            injected = true;
            ((WalletTransferMobileInjector) generatedComponent())
                    .injectWalletTransferMobileFrg((WalletTransferMobileFrg) this);
        }
    }
}
