/*
 * Hilt base for a TaxiTicketFrg subclass. Attaching builds a context wrapper from the host context
 * and then injects the fragment once through TaxiTicketInjector on the fragment component.
 * generatedComponent creates that component lazily under componentLock. getContext returns the
 * wrapper, the layout inflater gets its own wrapped context, and ViewModelFactories wraps the
 * default ViewModel factory.
 */
package app.zaldera.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

public abstract class HiltTaxiTicketFragment
    extends Fragment implements GeneratedComponentManager<Object> {

  public HiltTaxiTicketFragment() {
    super();
  }

  public HiltTaxiTicketFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper contextWrapper;

  public boolean contextFromParent;

  /**
   * Stays null until the first generatedComponent call. Volatile lets readers outside the lock see
   * a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to one run per instance, whichever onAttach overload fires.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to an activity other than the stored wrapper's fails this precondition.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectComponent();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Same build-then-inject order as the Activity overload, without the same-activity check.
    ensureContextWrapper();
    injectComponent();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped around this fragment, so inflated views see the wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so two racing threads cannot both create a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return ViewModelFactories.createFragmentFactory(this, defaultFactory);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // Built from the host context at that moment. Nothing in this class clears it, so the first
      // wrapper is kept.
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFromParent = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Null only while unattached with the flag off. Otherwise the wrapper is built on demand.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void injectComponent() {
    if (injected) {
      return;
    }
    // Set before the call, so it is not retried. The casts need a TaxiTicketInjector component and
    // a TaxiTicketFrg subclass, or ClassCastException is thrown.
    injected = true;
    ((TaxiTicketInjector) generatedComponent()).injectTaxiTicket((TaxiTicketFrg) this);
  }
}
