/*
 * Both onAttach overloads run the same two steps in order: ensureContext builds the wrapped
 * context and reads the flag, then injectOnce has the lazily built component inject this instance
 * as a FieldCustom. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory routes view model creation through ViewModelFactories. The
 * wrapper, flag and injected marker live per instance and are never reset here, so they carry over
 * to any later attach.
 */
package clicklisteners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldCustom;

// Hilt base for FieldCustom: wraps the context and injects the fragment once on attach.
public abstract class BaseFieldFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first ensureContext call and kept for the life of this instance; getContext
     * returns it in place of the base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper
     * after the base context has become null.
     */
    public boolean hasBaseContext;
    /**
     * Created lazily in generatedComponent; volatile so the unlocked null check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a later attach, or a second overload running, skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a first attach the wrapper is null and the check passes; a later attach must reach
        // the same activity as the stored wrapper, or this throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the framework's inflater so views inflated from it get a context built by
        // FragmentComponentManager for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, the
        // inner one stops two threads that both saw null from building two managers.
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

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Built from super.getContext so the wrapper never wraps itself; the null check makes
            // it happen once.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the base context is null and no wrapper exists, so null is returned; with
        // the flag on, the wrapper from an earlier attach is returned instead.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // Marking first means a failed injection is not retried on the next attach; an
            // instance that is not a FieldCustom throws ClassCastException below.
            injected = true;
            ((GatewayOptionsInjector) generatedComponent()).injectFieldCustom((FieldCustom) this);
        }
    }
}
