/*
 * Hilt base for RetrieveStorePlanFrg. A fragment component manager is created on first demand
 * under a lock. Attach then builds a single context wrapper and hands the fragment to
 * RetrieveStorePlanInjector.inject exactly once per instance. getContext, the layout inflater and
 * the default view-model factory are all rebased on that component, so code in the subclass
 * reaches Hilt bindings through them. The two constructors mirror Fragment's, with and without a
 * content layout.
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
import ir.normevia.idpay.view.ui.fragment.business.store.plan.RetrieveStorePlanFrg;

/**
 * Hilt base for {@link RetrieveStorePlanFrg}: supplies the fragment component and injects it on attach.
 */
public abstract class HiltRetrieveStorePlanBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so that the fast path in generatedComponent, which reads without locking, sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true before the injector call, so repeated onAttach calls inject only once.
     */
    public boolean injected;

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public HiltRetrieveStorePlanBase() {
        super();
    }
    public HiltRetrieveStorePlanBase(int contentLayoutId) {
        // Forwards the layout id to Fragment, which then inflates it in onCreateView.
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach must point at the same activity. Otherwise
        // IllegalStateException is thrown, which blocks reuse of one instance across activities.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Builds the wrapper before injecting, and does nothing on later attaches once the wrapper
        // exists.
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
        // Each inflater is wrapped so that inflated views see this fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecked under componentLock, so concurrent first calls share one manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps Fragment's default factory, which ViewModelFactories receives as the fallback
        // argument.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            // Stores the flag result taken at wrapper creation; getContext uses it to decide what
            // to return once the base context is gone.
            contextChecked = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // No base context and the flag off give null, matching plain Fragment behaviour; with the
        // flag on, the previously built wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component object is expected to implement RetrieveStorePlanInjector; if it does
            // not, the cast throws ClassCastException at attach time.
            RetrieveStorePlanInjector injector = (RetrieveStorePlanInjector) generatedComponent();
            RetrieveStorePlanFrg fragment = (RetrieveStorePlanFrg) this;
            injector.inject(fragment);
        }
    }
}
