/*
 * Base class for RequestMoneyStep3Fragment that prepares Hilt injection. The first attach builds a
 * context wrapper once, then passes the fragment once to StepReadyListener.onStepReady. That call
 * goes through the component from a FragmentComponentManager created on demand. Both getContext
 * and onGetLayoutInflater use the wrapper, and default view models come from ViewModelFactories.
 * The subclass must be RequestMoneyStep3Fragment, since inject casts this to it.
 */
package app.callbacks;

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

import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;

public abstract class RequestMoneyStep3FragmentBase 
        extends Fragment 
        implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Filled from GetContextFixFlag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even once the host context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Paired with componentLock for double-checked locking, so only one manager exists even if
     * generatedComponent runs on two threads at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RequestMoneyStep3FragmentBase() {
        super();
    }

    public RequestMoneyStep3FragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // initContextWrapper keeps the first wrapper forever, so attaching again to a different
        // activity would keep stale context; this check throws IllegalStateException instead.
        Preconditions.checkState(
                contextWrapper == null 
                        || FragmentComponentManager.findActivity(contextWrapper) == activity, 
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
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
        return ViewModelFactories.createFragmentFactory(
                this, 
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    baseContext, 
                    this);
            hasBaseContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no attach yet, super.getContext() is null and hasBaseContext false, so null comes
        // back; after detach the wrapper comes back only when the flag was set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // Flag is set before onStepReady is called, so repeated attaches and an injection that
            // throws both leave it done.
            injected = true;
            ((StepReadyListener) generatedComponent())
                    .onStepReady((RequestMoneyStep3Fragment) this);
        }
    }
}
