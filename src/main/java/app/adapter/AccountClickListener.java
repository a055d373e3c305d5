/*
 * Routes a row click to the listener of the adapter it was built with, chosen by type. Type 0
 * expects an AccountAdapter with an AccountIndexData item, and any other value expects a
 * LastPurchaseListAdapter with a LastPurchaseModel. The target and item are held as Object and
 * cast only in onClick, so a mismatched type throws ClassCastException at click time.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.LastPurchaseModel;

public final class AccountClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public AccountClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((AccountAdapter) target).listener.onItemBind(v, (AccountIndexData) item, position);
                break;
            default:
                ((LastPurchaseListAdapter) target).listener.onItemBind(v, (LastPurchaseModel) item, position);
                break;
        }
    }
}
