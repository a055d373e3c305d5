/*
 * Implemented by the component that BaseQrIdpayFragment.inject casts and calls.
 */
package qr.base;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;

public interface QrIdpayFragmentInjector {
  void injectQrIdpayFragment(QrIdpayFrg qrIdpayFragment);
}
