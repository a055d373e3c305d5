/*
 * Connects WalletRDocDetailFrg to a Hilt fragment component. On attach it wraps the host context
 * once. It then builds the component on first use and injects this fragment through
 * WalletDocDetailCallback.onWalletDocDetail, at most once per instance. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment, so lookups through them
 * reach the same component. The default view-model factory is passed through ViewModelFactories
 * together with the fragment.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg;

public abstract class HiltWalletRDocDetailFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built on the first generatedComponent call. It is volatile so the unlocked null check sees a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set once by ensureContextWrapper and never reset, so it stays tied to the first host it
     * wrapped.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * Read from GetContextFixFlag when the wrapper is made. When true, getContext keeps returning
     * the wrapper after the fragment's own context is gone.
     */
    public boolean hasHiltContext;

    /**
     * Lets both onAttach overloads call injectIfNeeded while injection runs only once.
     */
    public boolean injected = false;

    public HiltWalletRDocDetailFragment() {
    }

    public HiltWalletRDocDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the existing wrapper resolves to this same activity;
        // otherwise checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: only the first caller creates the manager, and later calls
            // skip the lock.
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
        return app.viewmodel2.ViewModelFactories.createFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            hasHiltContext = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no fragment context and the flag did not keep the
        // wrapper; otherwise the wrapper is returned, created here if needed.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((WalletDocDetailCallback) generatedComponent()).onWalletDocDetail(
                    (WalletRDocDetailFrg) this);
        }
    }
}
