/*
 * A Hilt-style fragment base that lazily builds a component manager, wraps the fragment's context,
 * and injects members once on first attach. Both onAttach overloads run ensureContextWrapper and
 * then injectOnce, and the null and injected checks keep each step to one run. Layout inflation
 * and getContext hand out the wrapped context. View models come from a factory built around the
 * default one. injectOnce casts this to StoreFileFrg, so any other subclass throws
 * ClassCastException on attach.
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
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

@SuppressWarnings("deprecation")
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and kept for the fragment's lifetime; later attaches
     * reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the GetContextFixFlag result from when the wrapper was built. When true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Declared volatile so the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a second attach never injects again, even if the first
     * injection threw.
     */
    public boolean injected = false;

    public HiltInjectedFragment() {
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its existing wrapper was built from.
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
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so both overloads can run in one attach. The checks make the second pass do nothing.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped around the inflater's own, so
        // they resolve through this fragment's component.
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
        // The manager is created at most once, but every call asks it for the component.
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Passes both this fragment and the default factory, so view model creation goes through
        // ViewModelFactories.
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
        // Returns null only when the host context is gone and the flag was false. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // The component is cast to StoreFileCallback. The flag flips first, so a failing cast
            // is not retried.
            injected = true;
            ((StoreFileCallback) generatedComponent()).injectStoreFileFrg((StoreFileFrg) this);
        }
    }

}
