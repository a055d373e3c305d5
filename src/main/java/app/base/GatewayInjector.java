package app.base;

import ir.normevia.idpay.view.ui.activity.GatewayActivity;

/**
 * Entry point in injection tree for single {@link GatewayActivity} injections.
 */
public interface GatewayInjector {

    void injectGateway(GatewayActivity activity);
}
