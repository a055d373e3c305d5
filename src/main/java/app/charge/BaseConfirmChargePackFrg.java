/*
 * Provides the Hilt setup for the charge pack confirmation fragment. Both onAttach overloads build
 * a context wrapper first and then inject the fragment a single time through
 * ConfirmChargePackEntryPoint. The component behind that entry point comes from a
 * FragmentComponentManager created on first use under componentLock. getContext and
 * onGetLayoutInflater return the wrapped context, so lookups and inflated views go through the
 * fragment's component.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;

import dagger.hilt.internal.Preconditions;

public abstract class BaseConfirmChargePackFrg extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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

  public BaseConfirmChargePackFrg() {}

  public BaseConfirmChargePackFrg(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
      // Marks the attach callback as handled without running the base implementation
      super.onAttach(activity);
      // A wrapper left over from an earlier attach must belong to the same activity; otherwise
      // this throws IllegalStateException with the retained-fragment message.
      Preconditions.checkState(
          componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
        ensureContext();
        // Runs after ensureContext so the component is built against a ready wrapper. Repeat
        // attaches leave the fragment uninjected a second time.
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
    // Every inflater this fragment hands out is built on the Hilt context wrapper instead of the
    // plain inflater context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unsynchronized test avoids the lock once the manager exists, and
    // the inner test stops two threads from each creating one.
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
        // Captured once, at wrapper creation. A true value keeps getContext returning the wrapper
        // after detach.
        contextInjected = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
      }
  }

  @Override
  public Context getContext() {
    // Detached with the flag off gives null. In every other case the caller gets the lazily
    // created wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
      ensureContext();
      return componentContext;
  }

  public void injectOnce(){
    if (!injected) {
      // Marking injected first means inject is attempted at most once per instance, even if it
      // throws.
      injected = true;
      ((ConfirmChargePackEntryPoint) generatedComponent()).inject((ConfirmChargePackFrg) this);
    }
  }
}
