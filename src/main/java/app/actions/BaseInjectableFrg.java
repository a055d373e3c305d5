/*
 * Gives a fragment Hilt injection and a context wrapped with the fragment's component, without
 * tying the base to a constructor layout. Attaching builds the wrapper once, then casts the lazily
 * created component to BillQrInjector and passes this, cast to BillQrFragment, to its inject
 * method. getContext and onGetLayoutInflater expose the wrapped context, and ViewModels come from
 * a factory built from the default one. Only BillQrFragment subclasses work, since any other type
 * fails the cast in injectFragment.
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

public abstract class BaseInjectableFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so generatedComponent's unlocked null check sees only a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper; lets getContext return the wrapper after the host context
     * is gone.
     */
    public boolean hasHiltContext;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the cached wrapper was built for a different activity
        // than the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Injects after the wrapper exists so injected objects that ask for a context get the
        // wrapped one.
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag and the wrapper null check make a second call in the same attach
        // harmless.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater's context is wrapped with this fragment, so inflated views resolve
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Checked again under componentLock, so two threads racing here still produce
                    // one manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            // Flagged before injecting, so injection is never attempted twice, even if it throws.
            injected = true;
            BillQrInjector injector = (BillQrInjector) generatedComponent();
            BillQrFragment fragment = (BillQrFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            // Wraps whatever host context exists at first attach; later calls keep this wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context and the flag is off; in every other case the
        // cached or new wrapper is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
