package ir.normevia.idpay.view.ui.fragment.business.request;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;

import java.util.List;

import s9.a_2;

/**
 * Captures the List<RecordRequestModel> type that handleRecords uses to convert records.
 */
class RecordListToken extends a_2<List<RecordRequestModel>> {

    public RecordListToken(IndexRequestFrg frg) {}
}
