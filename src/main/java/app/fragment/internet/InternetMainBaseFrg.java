/*
 * Adds Hilt injection to the internet main screen's base fragment. Attaching wraps the host
 * context and then runs a one-time injection through a component manager that generatedComponent
 * creates on first use. The same wrapped context backs getContext and the layout inflater.
 * Injection casts the component to InternetMainInjector and this to InternetMainFrg, so only an
 * InternetMainFrg instance can use it.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;

import dagger.hilt.internal.Preconditions;

public abstract class InternetMainBaseFrg extends Fragment  implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on first use inside componentLock; volatile lets the lock-free null test see only a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Made once by ensureContextWrapper and reused afterwards; it also lets onAttach(Activity)
     * detect a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Feature flag value taken when the wrapper was created; it decides whether getContext may
     * still return the wrapper once detached.
     */
    public boolean contextWrapped;
    /**
     * Stops the second onAttach overload, or a later attach, from injecting again.
     */
    public boolean injected;

    public InternetMainBaseFrg() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails with IllegalStateException when an existing wrapper belongs to another activity; a
        // first attach always passes because the wrapper is still null.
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
        // Views inflated here get the wrapped context, so they can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock is taken only while no manager exists; the second check inside stops two threads
        // from both creating one.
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
        // Only the first call builds the wrapper and reads the flag; later calls change nothing.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapped = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned when detached and the flag was off; otherwise a missing wrapper is
        // built first and then returned.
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

        // Marked injected before the call, so a failing injection is not retried on the next
        // attach.
        this.injected = true;
        ((InternetMainInjector)this.generatedComponent()).inject(((InternetMainFrg)this));
    }

    /**
     * Matches the no-argument constructor, but passes a layout id that Fragment inflates as the
     * view.
     */
    public InternetMainBaseFrg(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
