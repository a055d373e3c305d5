/*
 * Gives a fragment Hilt injection. On attach it wraps the host context and then injects the
 * fragment once, through the component that generatedComponent builds lazily. getContext and the
 * layout inflater both hand out that wrapped context, so lookups made from the fragment go through
 * it. inject casts the component to ConfirmInternetPackInjector and this to
 * ConfirmInternetPackFrg, so the instance must be a ConfirmInternetPackFrg.
 */
package app.fragment.internet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;

import dagger.hilt.internal.Preconditions;

public abstract class ConfirmInternetPackBaseFrg extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built at most once by generatedComponent under componentLock; it is volatile so the unlocked
     * null test never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set once by ensureContextWrapper; onAttach(Activity) compares its activity with the new one
     * to reject reattachment elsewhere.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the feature flag value read when the wrapper was made; when true, getContext keeps
     * returning the wrapper after the base context goes null.
     */
    public boolean contextWrapped;
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    public boolean injected;

    public ConfirmInternetPackBaseFrg() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A repeat attach passes only if the existing wrapper belongs to the same activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle);
        // Inflating through the wrapped context means views created by this fragment can also
        // reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel2.ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the same one even if the base
        // context has changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapped = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while detached with the flag off; with the flag on, the cached
        // wrapper is returned even after detachment.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }

        this.ensureContextWrapper();
        return this.componentContext;
    }

    public void inject() {
        if (this.injected) {
            return;
        }

        // The flag is set before the call, so an exception thrown during injection does not lead
        // to a second attempt.
        this.injected = true;
        ((ConfirmInternetPackInjector)this.generatedComponent()).inject(((ConfirmInternetPackFrg)this));
    }

    /**
     * Same setup as the no-argument constructor; the layout id goes to Fragment, which inflates it
     * as the view.
     */
    public ConfirmInternetPackBaseFrg(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
