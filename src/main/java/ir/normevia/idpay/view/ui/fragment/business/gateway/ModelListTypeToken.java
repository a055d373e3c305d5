package ir.normevia.idpay.view.ui.fragment.business.gateway;

import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

/**
 * Fixes the type argument of s9.a_2 to List<ModelListX>.
 */
class ModelListTypeToken extends s9.a_2<List<ModelListX>> {
    public ModelListTypeToken(CreateGatewayFrg createGatewayFrg) {}
}
