/*
 * Connects a fragment to Hilt. The fragment component is created lazily under a lock. The first
 * attach builds a context wrapper bound to that component and then injects once, through the
 * component cast to StorePlanCreateListener. getContext and onGetLayoutInflater hand out
 * component-aware wrappers, and the default view-model factory is wrapped by ViewModelFactories.
 * inject casts this to CreateStorePlanFrg, so any other subclass fails with ClassCastException on
 * attach.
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
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

/**
 * Hilt base for {@link CreateStorePlanFrg}: supplies the fragment component and injects it on attach.
 */
public abstract class HiltCreateStorePlanBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a later attach of the same instance does not inject a
     * second time.
     */
    public boolean injected;

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public HiltCreateStorePlanBase() {
        super();
    }
    public HiltCreateStorePlanBase(int contentLayoutId) {
        // The layout id goes to the Fragment constructor, which inflates that layout as the
        // fragment's view.
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet. If the stored wrapper belongs to
        // a different activity, it throws IllegalStateException rather than keep a wrapper bound
        // to the old activity.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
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
        // Inflated views get a context wrapped with this fragment, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from building two managers.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            // Records the flag once, when the wrapper is first built; getContext reads it later.
            contextChecked = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag off, this returns null, as a plain Fragment does. With
        // the flag on, it returns the stored wrapper even after the base context is gone.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            StorePlanCreateListener injector = (StorePlanCreateListener) generatedComponent();
            CreateStorePlanFrg fragment = (CreateStorePlanFrg) this;
            injector.onStorePlanCreate(fragment);
        }
    }
}
