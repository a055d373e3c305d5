/*
 * Token type for reading a stored list of ModelListX back with its generic type.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway;

import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

/**
 * Fixes the type argument of com.google.gson.reflect.TypeToken to List<ModelListX>.
 */
class ModelListTypeToken extends com.google.gson.reflect.TypeToken<List<ModelListX>> {
    /**
     * Both constructors ignore their fragment argument.
     */
    public ModelListTypeToken(CreateGatewayFrg createGatewayFrg) {}

    public ModelListTypeToken(UpdateGatewayFrg updateGatewayFrg) {
    }
}
