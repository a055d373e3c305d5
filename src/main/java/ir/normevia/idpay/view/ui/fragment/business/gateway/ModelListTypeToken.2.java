package ir.normevia.idpay.view.ui.fragment.business.gateway;

import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ModelListTypeToken extends TypeToken<List<ModelListX>> {

    /**
     * The fragment argument is accepted but never stored.
     */
    public ModelListTypeToken(UpdateGatewayFrg updateGatewayFrg) {
    }
}
