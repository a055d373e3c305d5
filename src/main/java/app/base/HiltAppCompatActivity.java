/*
 * Supplies dependency-injection plumbing for activities. Each constructor registers a
 * context-available listener that calls inject, and inject runs the injector only once.
 * generatedComponent and componentManager both go through lazyComponentManager, so each activity
 * builds a single ActivityComponentManager on first use and reuses it. Subclasses can override
 * inject to call their own injector and createComponentManager to change how the manager is built.
 */
package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked build in lazyComponentManager publishes a fully
   * constructed manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  public HiltAppCompatActivity() {
    _initHiltInternal();
  }

  public HiltAppCompatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivityInjector) generatedComponent())
              .injectBaseActivity((BaseActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The outer null check skips the lock once the manager exists. The inner check, made under the
   * lock, stops two racing threads from each creating a manager.
   */
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.viewmodel2.ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
