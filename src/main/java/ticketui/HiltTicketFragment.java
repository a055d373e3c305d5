/*
 * Hilt-style base fragment for TicketFrg. It creates a component manager lazily, wraps the
 * fragment's context so that injection lookups go through this fragment, and injects once on
 * attach. Both onAttach overloads follow the same order: set up the context wrapper, then inject.
 * getContext and the layout inflater both return the wrapper, not the raw host context.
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

import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

public abstract class HiltTicketFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext builds and returns the wrapper even while the host context is null.
     */
    public boolean parentContextChecked;
    /**
     * Guards injectIfNeeded so that repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public HiltTicketFragment() {
    }
    public HiltTicketFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is allowed only with the same activity the existing wrapper was built on. A
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context derived from the fragment's wrapper, not
        // the bare host inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Wraps the default factory so that view models requested from this fragment are created
        // through the shared factory helper.
        return app.viewmodel2.ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs only while no wrapper exists, so the first attach fixes the wrapper and the flag. Later
     * calls do nothing.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.parentContextChecked = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the feature flag was off at wrapper
        // creation. Otherwise it lazily creates and returns the wrapper.
        if (super.getContext() == null && !this.parentContextChecked) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * The flag is set before injecting, so a re-entrant attach cannot inject twice. The cast
     * requires that the concrete subclass is TicketFrg.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((TicketFragmentInjector)this.generatedComponent()).inject((TicketFrg) this);
        }

    }
}
