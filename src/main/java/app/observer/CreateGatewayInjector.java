package app.observer;

import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;

/**
 * BaseCreateGatewayFrg casts its generated component to this type to inject the fragment.
 */
public interface CreateGatewayInjector {

    /**
     * Inject CreateGatewayFrg fragment
     *
     * @param fragment The CreateGatewayFrg fragment
     */
    void injectCreateGatewayFrg(CreateGatewayFrg fragment);
}
