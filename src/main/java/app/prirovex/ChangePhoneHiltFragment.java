/*
 * Base class that connects the change-phone fragment to Hilt dependency injection. On attach it
 * builds one context wrapper, then injects the fragment through the component from
 * generatedComponent, cast to ChangePhoneInjector. getContext and layout inflation both use that
 * wrapper, and the default view-model factory is wrapped as well. The concrete subclass must be
 * ChangePhoneFrg, because injectIfNeeded casts this to it.
 */
package app.prirovex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;

import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.ViewModelFactories;

public abstract class ChangePhoneHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean hasParentContext;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager hiltComponentManager;

  public boolean injected = false;

  public ChangePhoneHiltFragment() {
  }

  public ChangePhoneHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, the fragment must be attached to the same activity again;
    // otherwise this throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The wrapper is built before injection, so getContext returns it while inject runs.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (hiltComponentManager == null) {
      // Double-checked locking on the volatile field creates the component manager only once
      // across threads.
      synchronized (componentLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return hiltComponentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasParentContext is fixed when the wrapper is first built and is false before that.
      hasParentContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag unset, the fragment reports no context; an already built
    // wrapper is only returned while attached or when the flag is set.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject, so a repeated attach through either overload injects only
      // once.
      injected = true;
      ((ChangePhoneInjector) generatedComponent()).inject((ChangePhoneFrg) this);
    }
  }
}
