/*
 * Gson type token for List of RecordRequestModel, used by IndexRequestFrg.handleRecords to convert
 * records.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecordListToken extends TypeToken<List<RecordRequestModel>> {

    public RecordListToken(IndexRequestFrg frg) {}
}
