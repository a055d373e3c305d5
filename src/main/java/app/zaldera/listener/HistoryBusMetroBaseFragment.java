/*
 * Connects one fragment to its Hilt component. On attach, ensureContextWrapper wraps the host
 * context once and injectOnce gives the fragment to BusMetroHistoryCallback.onBusMetroHistory.
 * getContext and onGetLayoutInflater then return wrapped contexts, so lookups and inflated views
 * reach the component. The subclass must be HistoryBusMetroCSFrg, because injectOnce casts this to
 * that type.
 */
package app.zaldera.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;

/**
 * Hilt base class for {@link HistoryBusMetroCSFrg}: supplies the component-backed context
 * and injects the fragment once.
 */
public abstract class HistoryBusMetroBaseFragment extends Fragment
        implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and never cleared here, so getContext can still return
     * it after detach when contextReady is true.
     */
    public ContextWrapper componentContextWrapper;

    /**
     * False until the wrapper is built, then read from GetContextFixFlag; it decides whether
     * getContext returns null once the base context is gone.
     */
    public boolean contextReady;

    public HistoryBusMetroBaseFragment() {
    }

    public HistoryBusMetroBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    /**
     * Returns the component, creating its manager lazily on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock because a thread that waited here may find the manager
                // already created; without the recheck, a second manager would replace it.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the component context wrapper once, over the base fragment context.
     */
    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls ensureContextWrapper
            // again and would recurse while the wrapper is still null.
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Returns the wrapped context; null while there is no base context unless {@link #contextReady} is set.
     */
    @Override
    public Context getContext() {
        // Example: before any attach, the base context is null and contextReady is false, so the
        // method returns null instead of wrapping null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // The wrapper kept from an earlier attach is checked against the new activity; a mismatch
        // makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Wraps the inflater so inflated views see the component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            // Marked before the component call, so later attaches never inject again, even if this
            // call fails. The second onAttach overload's repeat call is then a no-op.
            injected = true;
            ((BusMetroHistoryCallback) generatedComponent())
                    .onBusMetroHistory(
                            (HistoryBusMetroCSFrg) this
                    );
        }
    }

    /**
     * Passes this fragment and the superclass default factory to
     * ViewModelFactories.createFragmentFactory and returns its result.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel2.ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
