/*
 * Base class that attaches Hilt dependency injection to StoreFileCreateFragment. On attach it
 * wraps the host context in a component-aware wrapper and then injects once through the fragment
 * component, which is built lazily. The component manager is created with double-checked locking
 * on a volatile field and componentLock, and the injected flag makes later onAttach calls skip
 * injection. getContext returns the wrapper, and the layout inflater and the ViewModel factory go
 * through the same component. injectIfNeeded casts this to StoreFileCreateFragment, so attaching
 * any other subclass fails with a ClassCastException.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.featureflag.GetContextFixFlag;
import app.viewmodel2.ViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContextWrapper and returned by getContext for as long as the fragment
   * instance lives.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read from GetContextFixFlag when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  public boolean hasParentContext;

  /**
   * Volatile so that the unlocked read in generatedComponent sees a fully constructed manager once
   * another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Should only be modified in injectIfNeeded()
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, or on a re-attach to the same activity; an existing wrapper that
    // belongs to a different activity makes the check fail.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection, because the component may need the fragment's
    // context.
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to the fragment, so lookups made
    // from a view can reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two threads that both saw null from creating two
    // managers.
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
    // Gives ViewModelFactories the fragment and the framework default factory; the subclass's
    // onCreateView obtains its view models through the factory returned here.
    return ViewModelFactories.createFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than the override, which would call back into this method.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);

      hasParentContext = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached unless the flag was set; otherwise it builds the
    // wrapper on demand.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void injectIfNeeded() {
    // The flag is set before the injector runs, so a second attach never injects twice.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectStoreFileCreateFragment((StoreFileCreateFragment) this);
    }
  }
}
