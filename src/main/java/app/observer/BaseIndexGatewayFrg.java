/*
 * Provides the Hilt setup that IndexGatewayFrg runs on. Attaching wraps the context once through
 * FragmentComponentManager and then injects the fragment a single time. The component manager is
 * built lazily under double-checked locking. Both getContext and the layout inflater hand out the
 * cached wrapper. injectOnce casts the component to GatewayLoadListener and this to
 * IndexGatewayFrg, so another subclass would fail that cast.
 */
package app.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

public abstract class BaseIndexGatewayFrg extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    /**
     * Holds the feature-flag result read when the wrapper is created; true lets getContext return
     * the cached wrapper after the superclass context has gone null.
     */
    public boolean contextCreated;
    /**
     * Volatile so that the first, unlocked null check in generatedComponent never sees a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run per fragment instance across repeated onAttach calls.
     */
    public boolean injected = false;

    public BaseIndexGatewayFrg() { }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper belongs to; any other
        // activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the component-aware wrapper instead of the plain context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        return app.viewmodel2.ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach and, with the flag off, after detach; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // Marked before injecting, so a failure during injection is not retried on a later
            // attach.
            injected = true;
            ((GatewayLoadListener) generatedComponent()).injectIndexGatewayFrg((IndexGatewayFrg) this);
        }
    }

    public BaseIndexGatewayFrg(int contentLayoutId) {
        super(contentLayoutId);
    }
}
