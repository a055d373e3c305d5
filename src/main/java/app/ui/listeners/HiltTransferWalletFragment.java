/*
 * Hilt groundwork for the wallet transfer fragment. On attach it wraps the host context once,
 * creates the fragment component when first requested and passes the fragment to
 * TransferWalletCallback.onTransferWalletReady. Both onAttach overloads perform wrap then inject,
 * and the injected flag makes any repeat a no-op. The stored wrapper is what getContext and the
 * layout inflater provide. baseContext is not reset anywhere here, so the fragment can only be
 * reattached to the activity it first used.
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

import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;

/**
 * Hilt base class that wraps the context and injects {@link TransferWalletRFrg} on attach.
 */
public abstract class HiltTransferWalletFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    public boolean contextChecked;
    /**
     * Created at most once by generatedComponent. volatile guarantees the lock-free read sees a
     * completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltTransferWalletFragment() {
    }

    public HiltTransferWalletFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking on every call, and the inner one
        // under componentLock prevents a second manager when two first calls race.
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
        // No wrapper means a first attach, which passes. With a wrapper, its activity must equal
        // the incoming one, or checkState fails with the message below.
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
        // Inflated views get a context wrapped with this fragment, so they resolve through its
        // Hilt context.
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
            // The flag is captured once, with the wrapper. getContext uses it to choose between
            // null and the old wrapper while detached.
            contextChecked = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the raw context is null, a flag that is off returns null, as before attach. A flag
        // recorded on returns the wrapper from the earlier attach.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectContextIfNeeded();
        return baseContext;
    }

    public void injectFragment() {
        // Raising the flag before injecting stops a repeated onAttach from injecting twice. The
        // component must implement TransferWalletCallback and this object must be a
        // TransferWalletRFrg, or a cast fails.
        if (!injected) {
            injected = true;
            ((TransferWalletCallback) generatedComponent()).onTransferWalletReady((TransferWalletRFrg) this);
        }
    }
}
