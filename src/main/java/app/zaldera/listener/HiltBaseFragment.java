/*
 * Base fragment that ties a dependency-injection component to the fragment lifecycle. On attach,
 * it wraps the host context through FragmentComponentManager, then injects itself once by casting
 * the lazily built component to VegetableFieldInjector and itself to VegetableFieldFrg. getContext
 * and the layout inflater both hand out wrapped contexts, and the view-model factory wraps the
 * default one. State shared across calls: the context wrapper, the injected flag and the
 * lock-guarded component manager.
 */
package app.zaldera.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean contextFromActivity;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltBaseFragment() {
    super();
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is kept across attaches, so a re-attach passes only if it reaches the same
    // activity the wrapper was built from.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach so super.getContext() is already set when the wrapper is built.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment, not the bare
    // activity.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The volatile field makes the finished manager visible to threads that skip the lock.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // Read from the same base context and consulted by getContext once the fragment is detached.
      contextFromActivity = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached and the flag is false, null is returned rather than the stale wrapper.
    if (super.getContext() == null && !contextFromActivity) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  // Injects the fragment's dependencies only on the first attach.
  public void injectFragment() {
    if (!injected) {
      // Both onAttach overloads call this, so the flag keeps injection from running twice.
      injected = true;
      ((VegetableFieldInjector) generatedComponent()).injectVegetableField(((VegetableFieldFrg)this));
    }
  }
}
