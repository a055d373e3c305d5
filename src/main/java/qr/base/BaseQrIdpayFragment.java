/*
 * Hilt base for QrIdpayFrg. On attach it builds a context wrapper once, then injects the fragment
 * through the component that generatedComponent creates lazily. getContext and onGetLayoutInflater
 * both hand out wrapped contexts, so lookups and inflated views reach the fragment component. The
 * wrapper and the injected flag are never reset, so a later attach reuses the first wrapper and
 * skips injection.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;

import dagger.hilt.internal.Preconditions;

public abstract class BaseQrIdpayFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  // Whether w() still hands out the wrapper when the host context is missing.
  public boolean ignoreMissingContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public BaseQrIdpayFragment() {
    super();
  }

  public BaseQrIdpayFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would still hold a wrapper around the old one,
    // so this check fails unless the stored wrapper resolves to this activity.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // If both onAttach overloads run for one attach, the injected flag keeps injection to a single
    // call.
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
    // Double-checked locking on the volatile field lets concurrent first callers create only one
    // FragmentComponentManager.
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
      // The flag is read only when the wrapper is first built, so it keeps that first value for
      // later calls.
      ignoreMissingContext = app.featureflag.GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null unless the flag is set; otherwise it returns the
    // stored wrapper, building it first if needed.
    if (super.getContext() == null && !ignoreMissingContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so any later inject() does nothing, even if
      // this call throws.
      injected = true;
      ((QrIdpayFragmentInjector) generatedComponent()).injectQrIdpayFragment((QrIdpayFrg) this);
    }
  }
}
