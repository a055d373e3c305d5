/*
 * Serves as one click listener for three adapters, chosen by kind, and holds the owner adapter,
 * the item and the bind-time position as untyped fields. Kind 0 reports a contact to
 * ContactAdapter2's callback as onItemSwipe. Kind 1 reports a bill menu entry to BillMenuAdapter's
 * listener as onItemBind. Any other kind reports a wallet document to WalletDocAdapter's callback
 * as onItemBind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

public final class MultiItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;
    
    public MultiItemClickListener(RecyclerView.Adapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
    
    @Override
    public final void onClick(View view) {
        // The owner and item must match the kind. BillMenuAdapter passes 1, and a mismatched pair
        // throws ClassCastException when clicked.
        switch (kind) {
            case 0: {
                ContactAdapter2 owner = (ContactAdapter2) this.owner;
                ContactModel item = (ContactModel) this.item;
                int position = this.position;
                owner.callback.onItemSwipe(view, item, position);
                break;
            }
            case 1: {
                BillMenuAdapter owner = (BillMenuAdapter) this.owner;
                BillMenuModel item = (BillMenuModel) this.item;
                int position = this.position;
                owner.listener.onItemBind(view, item, position);
                break;
            }
            default: {
                WalletDocAdapter owner = (WalletDocAdapter) this.owner;
                WalletDocDataV3 item = (WalletDocDataV3) this.item;
                int position = this.position;
                owner.callback.onItemBind(view, item, position);
                break;
            }
        }
    }
}
