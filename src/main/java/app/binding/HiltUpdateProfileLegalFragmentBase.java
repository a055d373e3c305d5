/*
 * Gives UpdateProfileLegalFrg Hilt injection through UpdateProfileLegalFragmentInjector. Attaching
 * builds a context wrapper around the host, then asks the lazily created fragment component to
 * inject the fragment, once per instance. getContext hands out the cached wrapper,
 * onGetLayoutInflater wraps the inflater's context anew, and getDefaultViewModelProviderFactory
 * layers ViewModelFactories over the default factory.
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

import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltUpdateProfileLegalFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean hasHiltContext;

    /**
     * Volatile and paired with componentLock: the manager is published once and read without
     * locking afterwards.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltUpdateProfileLegalFragmentBase() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity by comparing the cached wrapper's
        // activity with the new one; the first attach passes because componentContext is still
        // null.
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
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(
                context, this);
            // The flag is read once per instance, from the same base context the wrapper was built
            // from.
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // For example, before attach with the flag off this returns null; after detach with the
        // flag on it still returns the earlier wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a throw is not followed by a second attempt;
            // the cast requires this object to be an UpdateProfileLegalFrg.
            injected = true;
            ((UpdateProfileLegalFragmentInjector) generatedComponent()).injectUpdateProfileLegalFragment((UpdateProfileLegalFrg) this);
        }
    }

    public HiltUpdateProfileLegalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
