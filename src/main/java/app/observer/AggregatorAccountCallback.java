/*
 * Subclasses Gson's TypeToken to capture the generic type DataSingleModel<IndexAggregatorAccount>;
 * the constructor ignores the fragment it is given.
 */
package app.observer;

import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.business.gateway.IndexAggregatorAccount;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;

public class AggregatorAccountCallback extends com.google.gson.reflect.TypeToken<DataSingleModel<IndexAggregatorAccount>> {

    public AggregatorAccountCallback(CreateGatewayFrg frg) {
    }
}
