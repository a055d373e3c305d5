/*
 * Gson TypeToken for List<RecordSettlementV2TransModel>; its getType() lets
 * TransactionsSettlementFrg.applyResult convert raw records into that typed list despite generic
 * erasure.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.settlement;

import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecordListTypeToken extends TypeToken<List<RecordSettlementV2TransModel>> {

    public RecordListTypeToken(TransactionsSettlementFrg settlementFrg) {

    }
}
