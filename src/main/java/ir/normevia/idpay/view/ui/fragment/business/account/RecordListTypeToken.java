/*
 * Captures the generic type List<RecordTransactionsDepositModel> for Gson, since type erasure
 * would otherwise drop the element type when deserializing.
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;

import java.util.List;

class RecordListTypeToken extends com.google.gson.reflect.TypeToken<List<RecordTransactionsDepositModel>> { 
    public RecordListTypeToken(RetrieveAccountBFrg retrieveAccountBFrg) {
    }
}
