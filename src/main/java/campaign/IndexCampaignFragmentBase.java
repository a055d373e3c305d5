/*
 * Adds Hilt injection to IndexCampaign. On attach, ensureContext wraps the framework context if no
 * wrapper exists yet. Then injectOnce gets the fragment component, casts it to
 * CampaignLoadCallback and calls onCampaignLoaded with this fragment. The Activity variant of
 * onAttach first asserts that an existing wrapper was made for the same activity. Layout
 * inflation, getContext and the default ViewModel factory are all wrapped by Hilt helpers before
 * they reach callers.
 */
package campaign;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

// Hilt base for IndexCampaign: wraps the context and injects the fragment once on attach.
public abstract class IndexCampaignFragmentBase extends Fragment
      implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Created lazily by generatedComponent; volatile so a thread that sees it non-null also sees a
   * fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();


  public boolean injected = false;

  public IndexCampaignFragmentBase() {
    super();
  }

  public IndexCampaignFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity){
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context){
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped for this fragment, so views inflated through it receive
    // the Hilt fragment context and not the bare activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized(componentLock) {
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
      Context context = super.getContext();
      // The flag is read in the same step as the wrapper is built, so hasBaseContext stays false
      // until the first wrapper exists.
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      hasBaseContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  public void injectOnce() {
    if (!injected) {
      // injected is marked first, so repeated attach calls never reach onCampaignLoaded again.
      injected = true;
      ((CampaignLoadCallback) generatedComponent()).onCampaignLoaded(((IndexCampaign) this));
    }
  }
}
