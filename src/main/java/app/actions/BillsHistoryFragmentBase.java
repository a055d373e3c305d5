/*
 * Gives BillsHistoryFrg its Hilt dependencies. Attaching builds, once, a ContextWrapper tied to
 * this fragment over the host context, then injects through the component that generatedComponent
 * creates on first use. getContext and onGetLayoutInflater both hand out that wrapper instead of
 * the raw host context. The default ViewModel factory is wrapped by ViewModelFactories around the
 * framework's own. Only a BillsHistoryFrg may extend it, because inject casts this to that type.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;

public abstract class BillsHistoryFragmentBase extends Fragment
        implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    /**
     * Lock held only while the component manager is first created.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BillsHistoryFragmentBase() {}

    public BillsHistoryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A repeat attach keeps the wrapper made the first time, which is what the activity check
        // above compares against.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking on every call once the manager exists; the inner one
        // stops two racing threads from each creating a manager.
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
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean contextInjected;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper even after the host
            // context becomes null.
            contextInjected = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            BillsHistoryInjector injector = (BillsHistoryInjector) generatedComponent();
            injector.injectBillsHistoryFrg((BillsHistoryFrg) this);
        }
    }
}
