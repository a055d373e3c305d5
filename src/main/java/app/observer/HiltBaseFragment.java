/*
 * Hilt base for a fragment: it wraps the fragment's context in a Hilt context wrapper, builds the
 * fragment component lazily and injects dependencies once, on the first onAttach. Both getContext
 * callers and views inflated through onGetLayoutInflater receive the wrapper. The injection call
 * casts this instance to UpdateGatewayFrg, so the subclass in use must be that one.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;

import dagger.hilt.internal.GeneratedComponentManager;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean needsParentContext;
    /**
     * Volatile for the double-checked locking in generatedComponent, while componentLock guards
     * the one-time creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The wrapper from an earlier attach is kept, so checkState throws when the fragment is
        // reattached to a different activity than the one that wrapper belongs to.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters returned here carry the Hilt wrapper, so views inflated by this fragment are
        // bound to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once; later attachments keep the first wrapper, which is why
        // onAttach(Activity) rejects a different activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsParentContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment super.getContext() is null, and unless the flag read in
        // initContextWrapper is set, null is returned instead of building a wrapper.
        if (super.getContext() == null && !this.needsParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The injected flag makes repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((GatewayCallback) generatedComponent()).injectUpdateGatewayFrg((UpdateGatewayFrg) this);
        }
    }
}
