/*
 * Supplies Hilt injection for ChatTicketFrg. Both onAttach overloads wrap the host context once
 * and inject the fragment once, through a component that a FragmentComponentManager creates
 * lazily. getContext, the layout inflater and the default view model factory are all routed
 * through Hilt wrappers. The injected flag and the null check on contextWrapper make repeated
 * attaches do nothing new. The activity check in onAttach rejects attaching the same instance to a
 * different activity.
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

import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;

/**
 * Base of {@link ChatTicketFrg} that wraps its context for Hilt and injects it once when attached.
 */
public abstract class ChatTicketFrgBase extends Fragment implements GeneratedComponentManager {
    // Created lazily on first use.
    public volatile FragmentComponentManager componentManager;

    // Lock to protect componentManager
    public final Object componentLock = new Object();

    /**
     * Set from the feature flag when the wrapper is first made. When true, getContext keeps
     * returning the wrapper even after the plain fragment context is gone.
     */
    public boolean contextWrapperReady;

    public ContextWrapper contextWrapper;

    /**
     * Set before the injector call, so injection runs at most once per instance even if the
     * fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists for another activity, checkState throws an
        // IllegalStateException with this message instead of reusing that wrapper.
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
        // The inflater is rewrapped on every call, so inflated views get a context tied to this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager
                .createContextWrapper(inflater, this)
        );
    }

    /**
     * Returns the component that injects this fragment, created on the first call.
     */
    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second check inside stops two threads from each creating a manager.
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
            // The flag is read once, from the same unwrapped context, and is never updated
            // afterwards.
            contextWrapperReady = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or once the plain context is gone with the flag off, null is returned,
        // just as Fragment.getContext would.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        // The generated component must implement ChatTicketInjector and this instance must be a
        // ChatTicketFrg, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((ChatTicketInjector) generatedComponent()).injectChatTicket((ChatTicketFrg) this);
        }
    }

    public ChatTicketFrgBase() {
    }

    /**
     * Passes the layout id to Fragment, which then inflates that layout by default.
     */
    public ChatTicketFrgBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
