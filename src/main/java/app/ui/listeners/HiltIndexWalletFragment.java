/*
 * Sets up Hilt for the wallet index fragment. On attach the host context is wrapped once, the
 * fragment component is created when first asked for, and the fragment is passed to
 * IndexCallback.onIndexLoaded. Both attach overloads run wrap then inject, and the injected flag
 * makes the second run do nothing. The wrapper serves getContext and layout inflation. baseContext
 * stays set for the instance's life, so attaching under a new activity is rejected.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

/**
 * Hilt base class that wraps the context and injects {@link IndexWalletRFrg} on attach.
 */
public abstract class HiltIndexWalletFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    public boolean contextChecked;
    /**
     * Assigned once inside the lock. Being volatile, it is visible and fully built to the unlocked
     * read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltIndexWalletFragment() {
    }

    public HiltIndexWalletFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock after creation. The second, under componentLock,
        // prevents two threads that both saw null from each making a manager.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // The first attach has no wrapper and passes. Any later attach must come from the activity
        // the existing wrapper belongs to, or checkState fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context with this fragment so inflated views resolve through the
        // fragment's Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextIfNeeded() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded together with the wrapper and never changed afterwards. It decides whether
            // getContext returns the wrapper when the raw context is gone.
            contextChecked = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A null raw context with the flag off yields null, as before the first attach. With the
        // flag on, the kept wrapper is returned even though the fragment is detached.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectContextIfNeeded();
        return baseContext;
    }

    public void injectFragment() {
        // The flag is set before injecting, so repeated onAttach calls skip it. The casts need a
        // component implementing IndexCallback and this object to be an IndexWalletRFrg.
        if (!injected) {
            injected = true;
            ((IndexCallback) generatedComponent()).onIndexLoaded((IndexWalletRFrg) this);
        }
    }
}
