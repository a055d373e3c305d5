/*
 * Provides the Hilt setup that CreateGatewayFrg runs on. Each onAttach first wraps the fragment's
 * context through FragmentComponentManager, then injects the fragment once through a lazily built
 * component. The component manager is created under double-checked locking on componentLock. The
 * wrapped context is cached in contextWrapper and returned by getContext and by the layout
 * inflater. injectOnce casts the component to CreateGatewayInjector and this to CreateGatewayFrg,
 * so only that subclass can use this base.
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

import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;

public abstract class BaseCreateGatewayFrg extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    /**
     * Set from the feature flag when the wrapper is first built; when true, getContext keeps
     * returning the cached wrapper even while the superclass context is null.
     */
    public boolean contextCreated;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so that a repeated attach does not inject the fields a second time.
     */
    public boolean injected = false;

    public BaseCreateGatewayFrg() { }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must resolve to the same activity as the cached wrapper; otherwise the
        // check fails with the message below.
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
        // Default ViewModel factories go through ViewModelFactories, with the superclass factory
        // passed in as the fallback.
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
        // Before the first attach, or after detach with the flag off, the superclass context is
        // null and null is returned instead of a wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // Set before the injection call, so even if injection throws, later attaches do not
            // try again.
            injected = true;
            ((CreateGatewayInjector) generatedComponent()).injectCreateGatewayFrg((CreateGatewayFrg) this);
        }
    }

    public BaseCreateGatewayFrg(int contentLayoutId) {
        super(contentLayoutId);
    }
}
