/*
 * Injects CreateProfileLegalFrg through Hilt the first time it attaches, after wrapping its host
 * context. The fragment component comes from a FragmentComponentManager created on demand in
 * generatedComponent; the wrapper made in ensureContextWrapper is cached for getContext, and
 * onGetLayoutInflater wraps the inflater's context separately. Shared state is the wrapper, the
 * flag captured with it, the manager and the injected flag.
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

import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCreateProfileLegalFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Captured from the feature flag together with the wrapper; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltCreateProfileLegalFragmentBase() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Not cached: each inflater request wraps the inflater's context again, tied to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists the lock is skipped, and the inner check
        // keeps two racing threads from each building a manager.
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
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(
                context, this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag off, return null like a plain fragment instead of
        // wrapping a null context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set first so a throwing injection is not repeated; the component must
            // implement LegalFragmentCallback, or the cast throws ClassCastException.
            injected = true;
            ((LegalFragmentCallback) generatedComponent()).onLegalFragment((CreateProfileLegalFrg) this);
        }
    }

    public HiltCreateProfileLegalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
