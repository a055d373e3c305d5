package qr.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for ScanCityServiceActivity. Members are injected through
 * ScanCityServiceContextListener.
 */
public abstract class BaseScanCityServiceActivity extends AppCompatActivity implements ob.b_2 {

  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public BaseScanCityServiceActivity() {
    super();

    // Injection runs once the context becomes available
    addOnContextAvailableListener(new ScanCityServiceContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the lock means at most one component manager is built, even if
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return mb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
