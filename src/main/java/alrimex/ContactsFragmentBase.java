/*
 * Hilt-style base for ContactsSearchFragment that builds the fragment's dependency component
 * lazily and injects the fragment once when it is attached. It also wraps the fragment's context
 * and layout inflater so that getContext() and inflated views see that component. Both onAttach
 * overloads create the context wrapper first and then inject, because injection pulls from
 * generatedComponent. The default view-model factory is routed through the component-aware factory
 * as well.
 */
package alrimex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;

import dagger.hilt.internal.Preconditions;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link ContactsSearchFragment}: supplies a component-aware context
 * and injects the fragment when it is attached.
 */
public abstract class ContactsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and kept afterwards, so a later attach to another
     * activity fails the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Feature-flag result captured together with the wrapper; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    public boolean injected = false;
    /**
     * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContactsFragmentBase() {
    }

    public ContactsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only to the same activity that the existing wrapper was built on.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without an attached base context and without the flag, this reports no context, as a
        // detached Fragment does.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so a repeated onAttach from either overload never injects
            // twice; the cast below requires this instance to be a ContactsSearchFragment.
            injected = true;
            ((ContactsSearchInjector) generatedComponent()).inject((ContactsSearchFragment) this);
        }
    }
}
