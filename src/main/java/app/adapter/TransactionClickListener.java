/*
 * Passes a transaction row click to the transactions adapter listener's onItemBind with the
 * clicked view, the record and the position captured when the row was bound.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;

public final class TransactionClickListener implements View.OnClickListener
{
    public final TransactionsAdapter adapter;
    public final RecordTransactionsModel model;
    public final int position;

    public TransactionClickListener(TransactionsAdapter adapter, RecordTransactionsModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemBind(view, model, position);
    }
}
