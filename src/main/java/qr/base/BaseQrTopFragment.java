/*
 * Hilt base for QrTopFrg. Attaching wraps the host context one time and then injects the fragment
 * through a lazily created FragmentComponentManager. Context lookups and layout inflation go
 * through wrapped contexts bound to that component. Because the wrapper and the injected flag
 * persist, another attach neither rebuilds the wrapper nor injects a second time.
 */
package qr.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;

import dagger.hilt.internal.Preconditions;

public abstract class BaseQrTopFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  // Whether w() still hands out the wrapper when the host context is missing.
  public boolean ignoreMissingContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public BaseQrTopFragment() {
    super();
  }

  public BaseQrTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check only passes when no wrapper exists yet or the stored one belongs to this same
    // activity, which rejects a fragment kept across activities.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The injected flag makes this a no-op when the other onAttach overload has already injected.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the lock ensure that racing first calls build a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.viewmodel2.ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // This flag is evaluated only alongside the first wrapper creation and is not refreshed
      // afterwards.
      ignoreMissingContext = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A missing host context yields null while the flag is off; with it on, the cached or newly
    // built wrapper comes back.
    if (super.getContext() == null && !ignoreMissingContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QrTopFragmentInjector) generatedComponent()).injectQrTopFragment((QrTopFrg) this);
    }
  }
}
