/*
 * Forwards a click on a MoneyRequestAdapter row to the adapter's listener, reporting it through
 * onItemLongClick with the request and position captured at construction.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;

public final class RequestClickListener implements View.OnClickListener {

    public final MoneyRequestAdapter requestAdapter;

    public final RecordRequestModel recordRequestModel;

    public final int position;

    public RequestClickListener(MoneyRequestAdapter requestAdapter, RecordRequestModel recordRequestModel, int position) {
        this.requestAdapter = requestAdapter;
        this.recordRequestModel = recordRequestModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MoneyRequestAdapter requestAdapter = this.requestAdapter;
        RecordRequestModel recordRequestModel = this.recordRequestModel;
        int i = this.position;
        // The listener is read from the adapter at click time, not at construction.
        requestAdapter.listener.onItemLongClick(view, recordRequestModel, i);
    }
}
