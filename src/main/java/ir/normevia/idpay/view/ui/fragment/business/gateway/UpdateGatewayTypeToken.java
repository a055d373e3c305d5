package ir.normevia.idpay.view.ui.fragment.business.gateway;

import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.business.gateway.IndexAggregatorAccount;

// Captures the generic aggregator account response type for JSON parsing.
class UpdateGatewayTypeToken extends com.google.gson.reflect.TypeToken<DataSingleModel<IndexAggregatorAccount>> {
    /**
     * Subclassing keeps the generic type argument at runtime despite erasure; frg is unused.
     */
    public UpdateGatewayTypeToken(UpdateGatewayFrg frg) {}
}
