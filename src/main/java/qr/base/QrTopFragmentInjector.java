/*
 * Implemented by the component that BaseQrTopFragment.inject casts and calls.
 */
package qr.base;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;

public interface QrTopFragmentInjector {
  void injectQrTopFragment(QrTopFrg qrTopFragment);
}
