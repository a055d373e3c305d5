/*
 * Shared click handler whose type names both the adapter and the callback. Type 0 sends a
 * violation to ViolationAdapter's onItemClick, and 1 sends a purchase to CityServiceAdapter's
 * onItemLongClick. Any other value asks WalletIndexAdapter's callback to delete the wallet row.
 * Casts run only on click, so target and item must match the type.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

public final class RowClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public RowClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((ViolationAdapter) target).listener.onItemClick(v, (BillViolationModel) item, position);
                break;
            case 1:
                ((CityServiceAdapter) target).callback.onItemLongClick(v, (PurchaseModel) item, position);
                break;
            default:
                ((WalletIndexAdapter) target).callback.onDeleteClick(v, (RecordWalletRIndexV3) item, position);
                break;
        }
    }
}
