/*
 * The same Hilt-style base as HiltInjectedFragment, but it injects into a StoreFileUpdateFragment
 * through an OwnerBinder component and has only the implicit no-argument constructor. The
 * component manager is created once under a lock. The context wrapper is built on first attach and
 * reused. A subclass that is not StoreFileUpdateFragment throws ClassCastException when first
 * attached.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

public abstract class HiltInjectedFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in ensureContextWrapper; never rebuilt once set.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the stored wrapper after the fragment loses its host
     * context.
     */
    public boolean contextReady;
    /**
     * Checked without the lock first, then again under componentLock; volatile makes the unlocked
     * read see a finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce; it flips before injection, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity throws IllegalStateException instead of reusing a
        // wrapper bound to the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, which may already have gone through the Activity overload;
        // both calls are then no-ops.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the fragment's wrapped context rather than the inflater's
        // original one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-check idiom
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The returned factory is built by ViewModelFactories from this fragment and the default
        // factory.
        return ViewModelFactories.createFragmentFactory(this, defaultFactory);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // A null host context yields null unless the flag was set when the wrapper was made.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // Requires this to be a StoreFileUpdateFragment and the component to be an
            // OwnerBinder.
            injected = true;
            ((OwnerBinder) generatedComponent()).injectStoreFileUpdateFragment((StoreFileUpdateFragment) this);
        }
    }

}
