/*
 * Declares a single callback that receives a QrShowFrg instance.
 */
package app.listeners;

import ir.normevia.idpay.view.ui.fragment.QrShowFrg;

public interface QrShowCallback{
        public void injectQrShowFrg(QrShowFrg qrShow);
    }
