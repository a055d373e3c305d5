/*
 * Hilt base for StorePlanFrg. The fragment component is created lazily, with a double-checked
 * lock. Each attach ensures a component-aware ContextWrapper exists, then, only on the first
 * attach, passes the fragment to the component's onPlanSelected method through the
 * StorePlanCallback cast. getContext, onGetLayoutInflater and the default view-model factory all
 * expose this fragment's component to the subclass and its views.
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
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

/**
 * Hilt base for {@link StorePlanFrg}: supplies the fragment component and injects it on attach.
 */
public abstract class HiltStorePlanBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile makes the manager written inside the lock visible to threads that check it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set ahead of the injector call, so a detach and reattach of the same instance does not
     * re-inject.
     */
    public boolean injected;

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public HiltStorePlanBase() {
        super();
    }
    public HiltStorePlanBase(int contentLayoutId) {
        // Lets the subclass name a layout that Fragment inflates as its view.
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached again to an activity other
        // than the one its wrapper was built for.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper exists before injection runs; after the first attach, both calls return
        // immediately.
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
        // Views inflated from this inflater carry a context wrapped with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The inner check keeps a single manager when two threads race past the outer
                    // check.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment default factory is handed to ViewModelFactories as the base it wraps.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read once, at wrapper creation; getContext later relies on this stored
            // value.
            contextChecked = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If the base context is gone and the flag was off, this returns null; otherwise it lazily
        // builds and returns the wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            StorePlanCallback injector = (StorePlanCallback) generatedComponent();
            StorePlanFrg fragment = (StorePlanFrg) this;
            // The cast of this to StorePlanFrg fails with ClassCastException for any other
            // subclass.
            injector.onPlanSelected(fragment);
        }
    }
}
