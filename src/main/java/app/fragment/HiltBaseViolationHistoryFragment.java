/*
 * Base fragment that connects ViolationHistoryFrg to a Hilt component. Attaching wraps the host
 * context and triggers a one-time injection through a lazily created component manager. getContext
 * returns that wrapper, the layout inflater is built on a context wrapped with this fragment, and
 * view models come from a factory that ViewModelFactories derives from the default one. The
 * fragment must be attached before its injected members are used.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseViolationHistoryFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  public boolean hasHiltContext;
  /**
   * Created at most once by generatedComponent, using componentLock. volatile lets the outer null
   * check skip the lock safely once the manager is set.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public HiltBaseViolationHistoryFragment() {
  }

  public HiltBaseViolationHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to another activity while its first wrapper is still
    // held, since that wrapper would point at the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater uses a fragment-wrapped context, so every view inflated for this
    // fragment gets that wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return ViewModelFactories.createFragmentFactory(this, defaultFactory);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call creates the wrapper. It also records the feature flag that getContext
      // later uses to decide whether to keep returning the wrapper after detach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and no flag, null is returned, matching a plain fragment that has been
    // detached.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void injectFragment() {
    // injected stops a second injection when both onAttach overloads run. The component must
    // implement ViolationHistoryFragmentInjector and this instance must be a ViolationHistoryFrg,
    // or the casts throw.
    if (!injected) {
      injected = true;
      ((ViolationHistoryFragmentInjector) generatedComponent()).injectViolationHistoryFrg((ViolationHistoryFrg) this);
    }
  }
}
