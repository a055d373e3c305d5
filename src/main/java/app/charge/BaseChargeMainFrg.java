/*
 * Supplies the Hilt injection plumbing for the charge main fragment. On attach it wraps the
 * fragment's context, then injects the fragment once through ChargeMainEntryPoint. That entry
 * point comes from a lazily built FragmentComponentManager. getContext and the layout inflater
 * both hand out the wrapped context, so views and callers resolve dependencies through it. The
 * component manager is created with double-checked locking on componentLock and the volatile
 * field, so concurrent callers share a single instance.
 */
package app.charge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

import dagger.hilt.internal.Preconditions;

public abstract class BaseChargeMainFrg extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /** ContextWrapper for this fragment. */
  public ContextWrapper componentContext;

  /** Whether {@link #w()} still returns the wrapper once the base context is gone. */
  public boolean contextInjected;

  /** The FragmentComponentManager instance. */
  public volatile FragmentComponentManager componentManager;

  /** Lock guarding creation of the component manager. */
  public final Object componentLock = new Object();

  /** Whether injection has occurred. */
  public boolean injected = false;

  public BaseChargeMainFrg() {}

  public BaseChargeMainFrg(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
      // Marks the attach callback as handled without running the base implementation
      super.onAttach(activity);
      // Refuses a reattach to another activity: once a wrapper exists, the activity it belongs to
      // must be the one passed in.
      Preconditions.checkState(
          componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
        ensureContext();
        // Injection runs only after the wrapper exists, and the injected flag makes later attaches
        // skip it.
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
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater so that views inflated by this fragment see the
    // component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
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
    return app.viewmodel2.ViewModelFactories.createFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (componentContext == null) {
        Context context = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(context, this);
        // This flag is read only once, when the wrapper is first built. It decides whether
        // getContext keeps returning the wrapper after the fragment's own context turns null.
        contextInjected = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
      }
  }

  @Override
  public Context getContext() {
    // When detached and the flag is false, this returns null like a plain fragment. Otherwise it
    // creates the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
      ensureContext();
      return componentContext;
  }

  public void injectOnce(){
    if (!injected) {
      // The flag is set before inject runs, so a nested call during injection does nothing, and a
      // failed injection is not retried.
      injected = true;
      ((ChargeMainEntryPoint) generatedComponent()).inject((ChargeMainFrg) this);
    }
  }
}
