/*
 * Connects WalletMobileFrg to Hilt. Each onAttach overload makes sure the wrapped component
 * context exists, then injects members once by casting the lazily built fragment component to
 * WalletMobileInjector. getContext, the layout inflater and the default ViewModel factory are
 * routed through Hilt wrappers, so the fragment's views and lookups are bound to its component.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

// Hilt base class that injects WalletMobileFrg when it is attached.
public abstract class HiltWalletMobileFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made once in ensureComponentContext and returned by getContext. onAttach checks which
     * activity it wraps.
     */
    public ContextWrapper componentContext;
    /**
     * Read from GetContextFixFlag when the wrapper is made. When it is true, getContext returns
     * the wrapper after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile, to make the unlocked check in generatedComponent correct.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both attach overloads run.
     */
    public boolean injected = false;

    public HiltWalletMobileFragment() {}

    public HiltWalletMobileFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // First attach passes because the wrapper is null. Attaching later to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Context wrapper first, injection second.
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
            // Double-checked locking: the manager is built once, by whichever thread takes the
            // lock first.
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
        // Passes this fragment and the base default factory to ViewModelFactories and returns the
        // result.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because the overridden getContext calls this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @Nullable
    public Context getContext() {
        // Returns null before attach unless the flag was set when the wrapper was built.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void injectMembers() {
        // Flagged before injecting, so failure is not retried. This must be a WalletMobileFrg, and
        // the component must implement WalletMobileInjector, or the casts throw.
        if (!injected) {
            injected = true;
            ((WalletMobileInjector) generatedComponent())
                    .injectMobile((WalletMobileFrg) this);
        }
    }
}
