/*
 * Gives AccountFragment Hilt injection: on attach the host context is wrapped, then the fragment
 * is injected once through its fragment component. generatedComponent builds the component manager
 * lazily and shares it; getContext returns the cached wrapper, while the layout inflater gets a
 * fresh one. Both attach paths run ensureContextWrapper before injectOnce, and both steps do
 * nothing the second time.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAccountFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean hasHiltContext;

    /**
     * Volatile so the lock-free first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltAccountFragmentBase() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a wrapper already exists for a different activity, that is, when this same
        // instance is being attached to a second activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so the two steps below normally repeat work the override above has already
        // done.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext because the override below calls this method and would recurse
            // while componentContext is still null.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(
                context, this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public void injectOnce() {
        if (!injected) {
            // Set before the call, so injection is not retried even if it throws; a subclass other
            // than AccountFragment fails the cast with ClassCastException.
            injected = true;
            ((AccountFragmentCallback) generatedComponent()).onAccount((AccountFragment) this);
        }
    }

    public HiltAccountFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
