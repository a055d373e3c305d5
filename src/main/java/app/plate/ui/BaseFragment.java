/*
 * On the first onAttach a context wrapper around the host context is made and injection runs once;
 * getContext hands back that same wrapper while attached. generatedComponent builds the
 * FragmentComponentManager lazily, at most once, under componentLock. The layout inflater is
 * rebuilt on a freshly wrapped context, and the default ViewModel factory is passed through
 * ViewModelFactories.createFragmentFactory.
 */
package app.plate.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.plate.CarPlateInjector;
import app.viewmodel2.ViewModelFactories;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

/**
 * Hilt base of EditHighwayFragment: wraps the context and inflater with this fragment and injects it
 * once, on the first attach.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Guards inject against repeat attaches: onAttach can run more than once over a fragment's
     * life, but injection happens only on the first.
     */
    public boolean injected = false;
    /**
     * volatile plus componentLock give double-checked locking, so concurrent first calls to
     * generatedComponent create one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper from the first attach is kept and reused on every later attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            inject();
        }
    }

    /**
     * The cast to EditHighwayFragment throws ClassCastException if any other subclass reaches
     * this.
     */
    public void inject() {
        ((CarPlateInjector) generatedComponent()).injectEditHighwayFragment((EditHighwayFragment) this);
    }

    @Override
    public Context getContext() {
        // null while detached; otherwise the wrapper, never the raw host context.
        return super.getContext() == null ? null : contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is created on each call rather than reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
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
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
