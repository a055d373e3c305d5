/*
 * Gives InquiryShowDetailViolationFrg its dependency injection through the component's
 * InquiryDetailCallback. On attach it creates the context wrapper once, checks in the Activity
 * overload that the host is the same activity, and triggers onInquiryDetail only once per
 * instance. generatedComponent creates the FragmentComponentManager lazily under a lock. The
 * context and inflater handed out are component-aware wrappers, and default ViewModels come from a
 * factory built by ViewModelFactories.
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

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

public abstract class InquiryShowDetailViolationFragmentBase extends Fragment implements GeneratedComponentManager {
  /** Context wrapper returned by {@link #getContext()}. */
  public ContextWrapper contextWrapper;

  /** When set, {@link #getContext()} returns the wrapper even without a host context. */
  public boolean getContextFixDisabled;

  /** Created lazily by {@link #generatedComponent()}. */
  public volatile FragmentComponentManager componentManager;

  /** Lock for the double-checked creation of {@link #componentManager}. */
  public final Object componentLock = new Object();

  /** Whether this fragment has already been injected. */
  public boolean injected = false;

  public InquiryShowDetailViolationFragmentBase() {}

  public InquiryShowDetailViolationFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The volatile field and the locked recheck together make sure exactly one manager is created,
   * even if several threads call this method at the same time.
   */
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

  /**
   * Because androidx's onAttach(Context) calls this overload when an activity hosts the fragment,
   * both overrides run on the same attach, and the injected flag stops a second injection.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper, once made, is bound to its activity, so an attach to any other activity fails
    // this check with the message below.
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();

    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the wrapper and reads the context-fix flag only when no wrapper exists yet. Both then
   * stay as they are.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      getContextFixDisabled = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, the result is null unless the stored flag is true; otherwise the
    // wrapper is returned, built first if it is missing.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Setting injected before the call means a failing callback is not retried. The cast needs this
   * object to be an InquiryShowDetailViolationFrg.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((InquiryDetailCallback) generatedComponent()).onInquiryDetail(
              (InquiryShowDetailViolationFrg) this);
    }
  }
}
