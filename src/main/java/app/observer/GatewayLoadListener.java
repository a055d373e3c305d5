/*
 * Declares one method that receives an IndexGatewayFrg instance.
 */
package app.observer;

import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

public interface GatewayLoadListener {
    void injectIndexGatewayFrg(IndexGatewayFrg fragment);
}
