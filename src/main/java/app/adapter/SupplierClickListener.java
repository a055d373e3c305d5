package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;

/**
 * Kind 0 sends supplier rows to SupplierAdapter's listener. Any other kind sends wallet rows to
 * WalletIndexAdapter's onCashInClick. The adapter and item must match the kind, or the casts
 * throw.
 */
public final class SupplierClickListener implements View.OnClickListener {
    // selects which adapter and item type this listener serves
    public final int kind;
    public final Object adapter;
    public final Object item;
    public final int position;

    public SupplierClickListener(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object adapter = this.adapter;
        switch (kind) {
            case 0:
                ((SupplierAdapter) adapter).listener.onItemBind(view, (SupplierModel) item, position);
                return;
            default:
                ((WalletIndexAdapter) adapter).callback.onCashInClick(view, (RecordWalletRIndexV3) item, position);
                return;
        }
    }
}
