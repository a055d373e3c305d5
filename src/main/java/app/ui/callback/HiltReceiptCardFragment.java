/*
 * Base fragment that joins Hilt injection to attachment for ReceiptCardFrg. Each onAttach overload
 * builds a Hilt context wrapper around the host context once and then injects through a component
 * that generatedComponent creates lazily under a lock. That wrapper backs getContext and the
 * layout inflater, and view models come from ViewModelFactories built over the default factory.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.featureflag.GetContextFixFlag;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.ViewModelFactories;

public abstract class HiltReceiptCardFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Feature-flag result captured with the wrapper; when true, getContext returns the wrapper
     * even without a host context.
     */
    public boolean contextReady;

    public HiltReceiptCardFragment(){
        super();
        this.injected = false;
    }

    public HiltReceiptCardFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because no wrapper exists; a second attach to a different
        // activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads can run for one attachment; initContextWrapper builds only when the
        // wrapper is null and inject only when not yet injected, so the repeat is harmless.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller to find the manager null inside the lock builds it; others reuse
        // it.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if ((super.getContext() == null) && !contextReady) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    public boolean injected;

    public void inject() {
        if (!injected) {
            // The flag is set before injecting so later calls skip; this must be a ReceiptCardFrg
            // and the component a ReceiptCardListener, or the casts throw.
            injected = true;
            ReceiptCardListener injector = (ReceiptCardListener) generatedComponent();
            injector.inject((ReceiptCardFrg) this);
        }
    }
}
