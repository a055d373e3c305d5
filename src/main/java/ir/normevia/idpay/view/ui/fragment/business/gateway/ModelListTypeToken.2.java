package ir.normevia.idpay.view.ui.fragment.business.gateway;

import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

import s9.a_2;

class ModelListTypeToken extends a_2<List<ModelListX>> {

    /**
     * The fragment argument is accepted but never stored.
     */
    public ModelListTypeToken(UpdateGatewayFrg updateGatewayFrg) {
    }
}
