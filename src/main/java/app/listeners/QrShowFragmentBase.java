/*
 * Adds dependency-injection support to the QR display fragment. Attaching builds the context
 * wrapper once, guards against re-attaching to another activity, and injects once through a
 * component created on first use. getContext and the layout inflater hand out the wrapper, not the
 * bare host context. The manager is made under double-checked locking, so one instance serves
 * every caller.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.QrShowFrg;
import app.viewmodel2.ViewModelFactories;

public abstract class QrShowFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Loaded from the feature flag when the wrapper is first created. When true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean disableGetContext;
    /**
     * Keeps the injection to a single run although both attach overloads request it.
     */
    public boolean injected = false;

    public QrShowFragmentBase() {
    }

    public QrShowFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper has been built yet. It fails when the stored wrapper's activity
        // differs from the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // With the flag off, a missing host context means null is returned. With it on, the
        // earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater so that views created through it get the fragment's context
        // wrapper.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that only one of two racing threads constructs
                // the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call creates the wrapper and reads the flag. Subsequent attaches
            // reuse them.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Injected is set first, so a failing injection is not repeated. The component must be a
     * QrShowCallback and this a QrShowFrg for the casts to succeed.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((QrShowCallback) generatedComponent()).injectQrShowFrg((QrShowFrg) this);
        }
    }
}
