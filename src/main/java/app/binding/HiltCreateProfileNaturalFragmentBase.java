/*
 * Performs Hilt injection for CreateProfileNaturalFrg: each attach callback ensures a context
 * wrapper exists and then injects once through NaturalFragmentCallback on the fragment component.
 * The component manager is created lazily under componentLock and reused; the context wrapper is
 * cached for getContext, and the layout inflater receives its own wrapper. Calls run wrapper
 * first, then injection, as both attach overrides do.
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

import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCreateProfileNaturalFragmentBase extends Fragment implements GeneratedComponentManager<Object>{

    /**
     * Null until the first ensureContextWrapper; it is never reset afterwards, so it outlives
     * detach.
     */
    public ContextWrapper componentContext;
    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards injectOnce; both onAttach overrides usually run for one attach, since AndroidX's
     * Fragment.onAttach(Context) dispatches to onAttach(Activity).
     */
    public boolean injected = false;

    public HiltCreateProfileNaturalFragmentBase() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the cached wrapper belongs to an activity other than
        // the one now attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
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
        // Hands the fragment and the framework's default factory to ViewModelFactories; its result
        // is what ViewModelProvider uses for this fragment's ViewModels.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // super.getContext avoids recursion, since this class's getContext calls back into
            // ensureContextWrapper.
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
            injected = true;
            ((NaturalFragmentCallback) generatedComponent()).onNaturalFragment((CreateProfileNaturalFrg) this);
        }
    }

    public HiltCreateProfileNaturalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
