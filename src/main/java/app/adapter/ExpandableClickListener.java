/*
 * Serves as one click listener for two adapters, chosen by kind, and holds the owner adapter, the
 * item and the row position as untyped fields. Kind 0 toggles a contact's expanded flag in
 * ContactAdapter2 and redraws that row. Any other kind forwards the click to WalletMobileAdapter's
 * callback. The owner and item must match the kind, or the casts in onClick throw
 * ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;

public final class ExpandableClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;
    
    public ExpandableClickListener(RecyclerView.Adapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
    
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ContactAdapter2 owner = (ContactAdapter2) this.owner;
                ContactModel item = (ContactModel) this.item;
                int position = this.position;
                item.setExpand(!item.isExpand());
                // A range of one at the bind-time position redraws only the toggled row.
                owner.notifyItemRangeChanged(position, 1);
                break;
            }
            default: {
                WalletMobileAdapter owner = (WalletMobileAdapter) this.owner;
                RecordDocumentWalletMobileModel item = (RecordDocumentWalletMobileModel) this.item;
                int position = this.position;
                owner.callback.onItemBind(view, item, position);
                break;
            }
        }
    }
}
