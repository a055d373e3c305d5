/*
 * Injects a BaseScanCityServiceActivity through its generated component as soon as the activity
 * reports a context, casting it to ScanCityServiceActivity.
 */
package qr.base;

import android.content.Context;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;

public class ScanCityServiceContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final BaseScanCityServiceActivity activity;

  public ScanCityServiceContextListener(BaseScanCityServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseScanCityServiceActivity activity = this.activity;
    if (!activity.injected) {
      // Marking the activity injected before the call makes repeated context callbacks do nothing.
      activity.injected = true;
      ((ScanCityServiceInjector) activity.generatedComponent())
          .injectScanCityServiceActivity((ScanCityServiceActivity) activity);
    }
  }
}
