/*
 * Wires Hilt injection into the bill main screen fragment and wraps its context so that views and
 * lookups reach the fragment component. Attaching creates the wrapper once from the host context
 * and then injects once through BillMainV2Injector, obtained by casting the lazily made component.
 * getContext and onGetLayoutInflater return the wrapped context, and the ViewModel factory is
 * built from the default one. The subclass must be BillMainV2Frg, since injection casts this to
 * it.
 */
package app.actions;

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
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;

public abstract class BaseBillMainV2Frg extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so a thread reading it outside componentLock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * True only after ensureContextWrapper ran with the flag on; it lets getContext keep the
     * cached wrapper once the host context is gone.
     */
    public boolean hasHiltContext;

    /**
     * Makes injectBillMainV2Frg idempotent.
     */
    public boolean injected = false;

    public BaseBillMainV2Frg() {
    }

    public BaseBillMainV2Frg(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Ensures a fragment is never reattached to another activity than the one behind its
        // cached wrapper; on mismatch it throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Injection follows wrapper creation, so anything injected that reads the context sees the
        // wrapped one.
        injectBillMainV2Frg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same sequence as the Activity overload; if both run, the second call finds the wrapper
        // set and injected already true.
        injectBillMainV2Frg();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped with it rather than the plain
        // inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Second null check inside the lock stops two threads that both saw null from making
            // two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectBillMainV2Frg() {
        if (!injected) {
            // Set ahead of the call so neither a later attach nor an exception thrown by the
            // injector causes a second injection.
            injected = true;
            ((BillMainV2Injector) generatedComponent()).injectBillMainV2Frg((BillMainV2Frg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once; later attaches to a new host keep this first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag off, null is returned; in every other case the wrapper
        // is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
