/*
 * Connects WalletIncreaseMobileFrg to Hilt. Attaching through either onAttach overload builds the
 * wrapped component context first and then injects members once. Injection casts the lazily
 * created fragment component to WalletIncreaseMobileInjector. getContext, the layout inflater and
 * the default ViewModel factory are each wrapped, so views and lookups made by the fragment
 * resolve against its component.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;

// Hilt base class that injects WalletIncreaseMobileFrg when it is attached.
public abstract class HiltWalletIncreaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext and handed out by getContext. onAttach checks that
     * its activity matches any new host.
     */
    public ContextWrapper componentContext;
    /**
     * Read from GetContextFixFlag when the wrapper is created. When it is true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the lock-free first check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run, even though both attach overloads reach injectMembers.
     */
    public boolean injected = false;

    public HiltWalletIncreaseFragment() {}

    public HiltWalletIncreaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes on first attach because no wrapper exists yet. Reattaching to another activity
        // throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper has to be in place before members are injected.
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
        // Wraps the inflater's context with this fragment, so views it inflates can reach the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast initialization check
        if (componentManager == null) {
            // Double-checked locking: only the first caller builds the manager, and the rest
            // return without locking.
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
        // Gives ViewModelFactories this fragment and the base default factory, and returns the
        // factory it builds.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() directly because this class's getContext calls this method
            // and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @Nullable
    public Context getContext() {
        // Returns null while unattached, unless the flag allows returning the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void injectMembers() {
        if (!injected) {
            // Marked before injecting, so an exception during injection is not retried. The casts
            // require a WalletIncreaseMobileFrg and a component implementing
            // WalletIncreaseMobileInjector.
            injected = true;
            ((WalletIncreaseMobileInjector) generatedComponent())
                    .injectIncreaseMobile((WalletIncreaseMobileFrg) this);
        }
    }
}
