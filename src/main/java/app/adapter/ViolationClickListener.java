/*
 * Routes a row click by type code. With 0, the adapter is cast to MoneyRequestAdapter and the item
 * to a request record, and the listener's click callback is called. Any other value treats them as
 * a violation history adapter and record and calls that listener's bind callback. The adapter and
 * item passed in must match the chosen type or the casts fail.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;

public final class ViolationClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the violation history branch.
     */
    public final int type;
    public final Object adapter;
    public final Object item;
    public final int position;

    public ViolationClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MoneyRequestAdapter moneyRequestAdapter = (MoneyRequestAdapter) adapter;
                RecordRequestModel recordRequestModel = (RecordRequestModel) item;
                int i = position;
                moneyRequestAdapter.listener.onItemClick(view, recordRequestModel, i);
                return;
            default:
                ViolationHistoryAdapter violationHistoryAdapter = (ViolationHistoryAdapter) adapter;
                ViolationHistoryData violationHistoryData = (ViolationHistoryData) item;
                int i2 = position;
                violationHistoryAdapter.listener.onItemBind(view, violationHistoryData, i2);
                return;
        }
    }
}
