/*
 * Base class for SignatureFrg that runs Hilt injection when the fragment attaches. It builds a
 * fragment-bound context wrapper once, then injects the fragment through a component that is
 * created lazily and reused. getContext returns that wrapper. The inflater and the default view
 * model factory are passed through Hilt helpers that wrap what the superclass gives.
 */
package app.observers;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;

public abstract class HiltSignatureFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Captured from GetContextFixFlag with the wrapper. When true, getContext returns the wrapper
     * even after the base context is null.
     */
    public boolean hasParentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltSignatureFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must target the activity the kept wrapper was made for, since the wrapper
        // is never recreated.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    // Inflates views through a context wrapper bound to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field ensures only one manager is created even
        // when threads race here.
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach when the flag was false at wrapper creation.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // Flagged first so a second attach skips injection. The cast needs this object to be a
            // SignatureFrg and the component a SignatureCallback.
            injected = true;
            ((SignatureCallback) generatedComponent()).injectSignatureFrg((SignatureFrg) this);
        }
    }

    public HiltSignatureFragment(int layoutId) {
        super(layoutId);
    }
}
