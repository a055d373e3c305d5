/*
 * Declares the entry point that the confirm screen's base fragment casts its component to.
 */
package app.fragment.internet;

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;

public interface ConfirmInternetPackInjector {

    void inject(ConfirmInternetPackFrg frg);
}
