/*
 * Supplies Hilt injection for SendTicketFragment. Either onAttach overload wraps the host context
 * once and injects the fragment once through a lazily created FragmentComponentManager.
 * getContext, the layout inflater and the default view model factory all pass through Hilt
 * wrappers. The injected flag and the null check on contextWrapper stop repeated attaches from
 * redoing work. The activity check rejects an instance attached to a second activity.
 */
package ticketui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;

/**
 * Base of {@link SendTicketFragment} that wraps its context for Hilt and injects it once when attached.
 */
public abstract class SendTicketFragmentBase extends Fragment implements GeneratedComponentManager {
    // Created lazily on first use.
    public volatile FragmentComponentManager componentManager;

    // Lock to protect componentManager
    public final Object componentLock = new Object();

    /**
     * Taken from the feature flag when the wrapper is first made. When true, getContext returns
     * the wrapper even once the plain fragment context is null.
     */
    public boolean contextWrapperReady;

    public ContextWrapper contextWrapper;

    /**
     * Set before bindFragment is called, so injection happens at most once per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists for a different activity, checkState throws an
        // IllegalStateException with this message rather than reusing it.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped on each call, so views it inflates carry a context tied to
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager
                .createContextWrapper(inflater, this)
        );
    }

    /**
     * Returns the component that injects this fragment, created on the first call.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field lets most calls skip the lock, and the second check under the lock
        // stops two threads from each building a manager.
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
        // Returns Hilt's fragment factory, with the default factory passed in as its delegate.
        return ViewModelFactories.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    // Wraps the host context once; later calls keep the first wrapper.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            // The flag is read once, from the unwrapped context, and never refreshed.
            contextWrapperReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null, like Fragment.getContext, when there is no plain context and the flag was
        // off.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        // The component must implement SendTicketInjector and this instance must be a
        // SendTicketFragment, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((SendTicketInjector) generatedComponent()).bindFragment((SendTicketFragment) this);
        }
    }

    public SendTicketFragmentBase() {
    }

    /**
     * Passes the layout id to Fragment, which then inflates that layout by default.
     */
    public SendTicketFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
