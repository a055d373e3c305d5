/*
 * Connects UpdateStorePlanFrg to Hilt. The component manager is built lazily with double-checked
 * locking. On attach, a component-aware context wrapper is created once, and then the component,
 * cast to StorePlanUpdateListener, injects the fragment once. Layout inflation, getContext and the
 * default view-model factory all route through this fragment's component. No constructor is
 * declared, so subclasses get only the no-argument Fragment constructor.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

/**
 * Hilt base for {@link UpdateStorePlanFrg}: supplies the fragment component and injects it on attach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile publication lets the unlocked read in generatedComponent skip the lock once a
     * manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject; it is flipped before the injector call, so a reattach of the same instance
     * leaves injection alone.
     */
    public boolean injected;

    public ContextWrapper componentContext;
    public boolean contextChecked;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to a different activity than the one the wrapper was built for, by
        // throwing IllegalStateException.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Both calls are no-ops after the first attach, because of the null check and the injected
        // flag.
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
        // Rewraps the inflater's context so views inflated by the subclass can resolve this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only the first thread to get the lock while the field is still null creates
                    // the manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment's own factory is passed in, so ViewModelFactories receives it as the
        // default.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            // The flag is sampled only when the wrapper is first made, so later changes to it are
            // not seen by getContext.
            contextChecked = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag was off; otherwise it
        // returns the component wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast to UpdateStorePlanFrg fails with ClassCastException if any other class
            // extends this base.
            StorePlanUpdateListener injector = (StorePlanUpdateListener) generatedComponent();
            UpdateStorePlanFrg fragment = (UpdateStorePlanFrg) this;
            injector.onStorePlanUpdate(fragment);
        }
    }
}
