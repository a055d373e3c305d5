/*
 * Attaches Hilt to UpdateProfileNaturalFrg: the host context is wrapped on attach, and the
 * fragment is injected once via ProfileNaturalCallback on its fragment component. The
 * FragmentComponentManager is made lazily and kept; the wrapper feeds getContext, while inflation
 * uses a separate wrapper. ensureContextWrapper and injectOnce have no effect when repeated, so
 * either attach path, or both, leaves the same state.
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

import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltUpdateProfileNaturalFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * True only if the feature flag was on when the wrapper was built; it decides whether
     * getContext may return the wrapper once the base context is null.
     */
    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltUpdateProfileNaturalFragmentBase() {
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
        // In AndroidX this super call also invokes onAttach(Activity) for activity hosts, so the
        // next two calls then find their work already done.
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
        // The unlocked check skips the lock once the manager is set; the locked recheck keeps one
        // manager per fragment.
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
            // Read through super, because getContext here would call back into this method before
            // componentContext is set.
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
            ((ProfileNaturalCallback) generatedComponent()).onProfileNatural((UpdateProfileNaturalFrg) this);
        }
    }

    public HiltUpdateProfileNaturalFragmentBase(int contentLayoutId) {
        // The layout id goes to Fragment, whose default onCreateView inflates it.
        super(contentLayoutId);
    }
}
