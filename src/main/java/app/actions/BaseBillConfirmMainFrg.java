/*
 * Adds Hilt field injection to the bill confirmation fragment and routes its context through a
 * fragment-scoped wrapper. On attach, the wrapper is created once from the host context, then the
 * component is cast to BillConfirmMainInjector and injects the fragment. getContext, the layout
 * inflater and the default ViewModel factory all build on that wrapper and component. The
 * component manager is created lazily under componentLock, so each instance has exactly one.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;

public abstract class BaseBillConfirmMainFrg extends Fragment implements GeneratedComponentManager {
    /**
     * Read without the lock on the fast path; volatile makes that read see a manager that another
     * thread built completely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Copied from GetContextFixFlag when the wrapper is made; it decides whether getContext may
     * still return the wrapper once the fragment has no host context.
     */
    public boolean hasHiltContext;

    /**
     * Once true, repeated onAttach calls skip injection.
     */
    public boolean injected = false;

    public BaseBillConfirmMainFrg() {
    }

    public BaseBillConfirmMainFrg(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is reattached to a different activity
        // than the one its cached wrapper was built from, because the cached wrapper would then
        // point at the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectBillConfirmMainFrg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Wrapper before injection: injected members may need the fragment context, which only
        // exists after ensureContextWrapper.
        injectBillConfirmMainFrg();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment instead of the bare inflater
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
        // Delegates to the manager, which builds the fragment component once and returns it on
        // every later call.
        return componentManager.generatedComponent();
    }

    public void injectBillConfirmMainFrg() {
        if (!injected) {
            // Flagged first, so a second attach, or an exception from the injector, never leads to
            // a second injection.
            injected = true;
            ((BillConfirmMainInjector) generatedComponent()).injectBillConfirmMainFrg((BillConfirmMainFrg) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            // Returns null only when there is no host context and the flag was not set; otherwise
            // it falls through to the cached or newly built wrapper.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
