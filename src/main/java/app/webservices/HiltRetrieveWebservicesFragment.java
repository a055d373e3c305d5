/*
 * Hilt base for RetrieveWebServicesFrg. On attach it wraps the host context, then asks a lazily
 * built fragment component to inject the fragment once. The same wrapped context backs getContext
 * and the layout inflater. View models come from a Hilt factory that hands unlisted classes to the
 * framework's default factory.
 */
package app.webservices;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.business.webServices.RetrieveWebServicesFrg;

import app.viewmodel2.ViewModelFactories;

import app.featureflag.GetContextFixFlag;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRetrieveWebservicesFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableContextCheck;
    /**
     * Set before the component call, so later onAttach calls skip a second injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity. Reattaching to a different
        // activity fails here, because the wrapper and the injected objects would still refer to
        // the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCurrent = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment instead
        // of the plain inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterCurrent, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check, made under the lock, stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback for view model classes that
        // Hilt does not list.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*
     * Creates the context wrapper once; getContext() may call this before onAttach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first created, and it stays false before
            // that.
            disableContextCheck = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no host context and the flag off, null is returned. With the flag on, a wrapper is
        // built or reused anyway.
        if (super.getContext() == null && !disableContextCheck) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RetrieveWebservicesFragmentInjector) generatedComponent()).inject((RetrieveWebServicesFrg) this);
        }
    }

    public HiltRetrieveWebservicesFragment() {
    }

    public HiltRetrieveWebservicesFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
