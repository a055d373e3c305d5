package app.base;

import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;

/**
 * Entry point in injection tree for single {@link ZaldeRaActivity} injections.
 */
public interface ZaldeRaInjector {

    void injectZaldeRa(ZaldeRaActivity activity);

}
