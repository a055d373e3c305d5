/*
 * Connects WalletMDocDetailFrg to Hilt. On attach it creates a wrapped component context, then
 * injects the subclass once through the fragment component cast to WalletMDocDetailInjector. The
 * component manager is created lazily under a lock. getContext, onGetLayoutInflater and the
 * default ViewModel factory are overridden to go through Hilt wrappers, so inflation and lookups
 * use the fragment's component.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;

// Hilt base class that injects WalletMDocDetailFrg when it is attached.
public abstract class HiltWalletMDocDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily created in ensureComponentContext, returned from getContext, and used by onAttach to
     * find the activity it belongs to.
     */
    public ContextWrapper componentContext;
    /**
     * Captured from GetContextFixFlag along with the wrapper. It lets getContext return the
     * wrapper after the base context is cleared.
     */
    public boolean contextReady;
    /**
     * Volatile, so the first unlocked read in generatedComponent is safe to trust once it is
     * non-null.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads funnel into injectMembers; this flag allows only one injection.
     */
    public boolean injected = false;

    public HiltWalletMDocDetailFragment() {}

    public HiltWalletMDocDetailFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Always passes on the first attach. If the fragment is reattached to a different
        // activity, IllegalStateException is thrown.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper must exist before injection.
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
        // Wraps the inflater's context with the fragment, so inflated views can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast initialization check
        if (componentManager == null) {
            // Double-checked locking ensures a single manager is created even when callers race.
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
        // Returns whatever ViewModelFactories builds from this fragment and the base default
        // factory.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() to avoid recursing through the overridden getContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @Nullable
    public Context getContext() {
        // When not attached and the flag is off, null is returned rather than wrapping a null
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void injectMembers() {
        if (!injected) {
            // Set ahead of the call, so a throwing injection is not attempted again. The casts
            // throw ClassCastException unless this is a WalletMDocDetailFrg and the component
            // implements WalletMDocDetailInjector.
            injected = true;
            ((WalletMDocDetailInjector) generatedComponent())
                    .injectMDocDetail((WalletMDocDetailFrg) this);
        }
    }
}
