/*
 * Subclasses Gson's TypeToken so the generic type List of RecordTransactionsDepositModel survives
 * erasure and can be used when converting records.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.deposit;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecordListTypeToken extends TypeToken<List<RecordTransactionsDepositModel>> {
    /**
     * The fragment argument is ignored.
     */
    public RecordListTypeToken(TransactionDepositFrg transactionDepositFrg) {

    }
}
