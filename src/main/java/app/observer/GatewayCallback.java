/*
 * Declares a single void callback that is handed an UpdateGatewayFrg.
 */
package app.observer;

import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;

public interface GatewayCallback {
    void injectUpdateGatewayFrg(UpdateGatewayFrg fragment);
}
