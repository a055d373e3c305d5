/*
 * Hooks a fragment into Hilt. It builds a FragmentComponentManager lazily, wraps the context and
 * layout inflater so they resolve through that component, and routes the default view model
 * factory through ViewModelFactories. Both onAttach overloads call initContext and then inject,
 * and the injected flag makes the second call a no-op. inject casts this to CardHistoryFrg, so
 * only that subclass can be attached without failing.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.featureflag.GetContextFixFlag;

import dagger.hilt.internal.GeneratedComponentManager;

import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built on the first initContext call and reused on every later call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from GetContextFixFlag. When true, getContext still returns the wrapper after the host
     * context has become null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single run, even though onAttach can run more than once.
     */
    public boolean injected = false;
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to an activity other than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the host context is null, unless disableGetContext is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists, and the inner check
        // stops two threads from each building one.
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
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The casts throw ClassCastException unless the
            // component implements CardHistoryInjector and this object is a CardHistoryFrg.
            injected = true;
            ((CardHistoryInjector) generatedComponent()).inject((CardHistoryFrg) this);
        }
    }
}
