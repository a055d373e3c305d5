package app.base;

import ir.normevia.idpay.view.ui.activity.ChargeActivity;

/**
 * Entry point in injection tree for single {@link ChargeActivity} injections.
 */
public interface ChargeInjector {

    void injectCharge(ChargeActivity activity);
}
