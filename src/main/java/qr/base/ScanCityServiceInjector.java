/*
 * Implemented by the component that ScanCityServiceContextListener casts and calls.
 */
package qr.base;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;

public interface ScanCityServiceInjector {
  void injectScanCityServiceActivity(ScanCityServiceActivity scanCityServiceActivity);
}
