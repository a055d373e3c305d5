/*
 * Implemented by a component to inject members into a QrScannerActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.QrScannerActivity;

public interface QrScannerInjector {
    void injectQrScanner(QrScannerActivity activity);
}
