/*
 * Captures List<RecordTransactionsModel> as a TypeToken so onTransactionsLoaded can convert raw
 * records into that list type.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.payment;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecordListType extends TypeToken<List<RecordTransactionsModel>> {
    public RecordListType(TransactionPaymentFrg frg) {}
}
