/*
 * Connects WalletDecreaseMobileFrg to Hilt. Either onAttach overload first builds the wrapped
 * component context and then calls injectMembers. injectMembers lazily obtains the fragment
 * component and casts it to WalletDecreaseMobileInjector to inject the subclass. getContext,
 * onGetLayoutInflater and the default ViewModel factory all pass through Hilt wrappers, so
 * whatever the fragment inflates or looks up is tied to its component.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;

// Hilt base class that injects WalletDecreaseMobileFrg when it is attached.
public abstract class HiltWalletDecreaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentContext and returned from getContext. onAttach compares the
     * activity behind it with the newly attached one.
     */
    public ContextWrapper componentContext;
    /**
     * Flag value read when the wrapper is built. When it is true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectMembers; this flag limits injection to once per instance.
     */
    public boolean injected = false;

    public HiltWalletDecreaseFragment() {}

    public HiltWalletDecreaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null. A later attach to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The context wrapper is set up before injection runs.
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
        // Wraps the inflater's context together with this fragment, so inflated views can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast initialization check
        if (componentManager == null) {
            // Double-checked locking: only the first caller creates the manager, and later callers
            // skip the lock entirely.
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
        // Delegates to ViewModelFactories, passing this fragment and the base default factory as
        // inputs.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() because the overridden getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @Nullable
    public Context getContext() {
        // Before attach, with the flag unset, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void injectMembers() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried. The cast
            // needs this to be a WalletDecreaseMobileFrg and the component to implement
            // WalletDecreaseMobileInjector; otherwise it throws ClassCastException.
            injected = true;
            ((WalletDecreaseMobileInjector) generatedComponent())
                    .injectDecreaseMobile((WalletDecreaseMobileFrg) this);
        }
    }
}
