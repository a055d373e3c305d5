package ir.normevia.idpay;

import com.facebook.react.ReactActivity;

/**
 * Shows the JavaScript component named "app" through MainApplication's React host.
 */
public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "app";
  }
}
