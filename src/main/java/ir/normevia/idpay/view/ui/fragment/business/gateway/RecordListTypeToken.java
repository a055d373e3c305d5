/*
 * Gson TypeToken subclass capturing List<RecordGatewayModel>, read by handleListResponse to
 * convert response records.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway;

import com.google.gson.reflect.TypeToken;

import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;

import java.util.List;

class RecordListTypeToken extends TypeToken<List<RecordGatewayModel>> {
    public RecordListTypeToken(IndexGatewayFrg frg) {
    }
}
