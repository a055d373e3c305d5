/*
 * Hooks a Fragment into Hilt so that the concrete FilterHistoryHighwayFrg receives its
 * dependencies when it attaches. Each onAttach first wraps the host context, then injects once
 * through the component from generatedComponent, which inject casts to FilterHistoryInjector.
 * getContext and onGetLayoutInflater hand out Hilt-wrapped contexts instead of the raw host.
 * ViewModel lookups pass through ViewModelFactories, which also receives the platform's default
 * factory.
 */
package app.highway;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;

import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.ViewModelFactories;

public abstract class BaseFilterHistoryFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and reused by getContext; nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    public boolean hasInjectedContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock= new Object();

    public boolean injected= false;

    public BaseFilterHistoryFragment() {}

    public BaseFilterHistoryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper= this.contextWrapper;
        // Rejects a second attach to a different activity. The check passes on the first attach,
        // when no wrapper exists yet, or when the activity behind the kept wrapper is the one
        // given.
        Preconditions.checkState(
                contextWrapper== null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Both calls are no-ops after the first time, so either onAttach overload can run them.
        // The wrapper is always set up before injection.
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
        LayoutInflater inflater= super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a Hilt fragment context wrapped around the
        // inflater's own.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager== null) {
            synchronized (componentLock) {
                if (componentManager== null) {
                    componentManager= new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper== null) {
            contextWrapper= FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper. It later decides whether
            // getContext still answers after the host context is gone.
            hasInjectedContext= GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    // Without a host context this returns null unless the flag read at attach says otherwise
    @Override
    public Context getContext() {
        if (super.getContext()== null && !hasInjectedContext) {
            return null;
        }
        // If a host context exists but the wrapper hasn't been built yet, it is built here on
        // demand.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second attach never injects again. Any subclass other
            // than FilterHistoryHighwayFrg fails the cast.
            injected= true;
            ((FilterHistoryInjector) generatedComponent()).injectFilterHistory((FilterHistoryHighwayFrg) this);
        }
    }
}
