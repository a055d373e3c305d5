/*
 * Hilt base for ScanCityServiceActivity. The constructor registers a
 * ScanCityServiceContextListener, which injects the activity once a context is available. That
 * injection goes through generatedComponent, which lazily creates the activity's single
 * ActivityComponentManager.
 */
package qr.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseScanCityServiceActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public BaseScanCityServiceActivity() {
    super();

    // Injection runs once the context becomes available
    addOnContextAvailableListener(new ScanCityServiceContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field stops concurrent first calls from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in, and whatever createActivityFactory builds from
    // it is returned.
    return app.viewmodel2.ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
