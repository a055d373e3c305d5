/*
 * One click listener class shared by three adapters. kind picks the cast for the stored adapter
 * and record and the callback to call. Kind 0 calls MainAdapter's primaryListener.onItemBind, kind
 * 1 calls PlateListAdapter's listener.onItemLongClick on an ordinary click, and any other value
 * calls WalletIndexAdapter's callback.onSecurityClick. The kind, adapter and record types must
 * agree, or the casts fail at click time.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.MainModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;

public final class MultiClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;
    public final int position;

    /**
     * The record and position are captured when the row is bound.
     */
    public MultiClickListener2(RecyclerView.Adapter parent, Object record, int position, int kind) {
        this.kind = kind;
        this.target = parent;
        this.item = record;
        this.position = position;

    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind){
            case 0 :
                ((MainAdapter) this.target).primaryListener.onItemBind(view, (MainModel) this.item, this.position);
                break;
            case 1 :
                ((PlateListAdapter) this.target).listener.onItemLongClick(view, (RowPlateModel) this.item, this.position);
                break;
                default:
                    ((WalletIndexAdapter) this.target).callback.onSecurityClick(view, (RecordWalletRIndexV3) this.item, this.position);
        }

    }
}
