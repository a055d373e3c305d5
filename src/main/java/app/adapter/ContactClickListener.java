/*
 * Routes a row click by the type code. Type 0 passes the view, a contact and its position to the
 * contact adapter listener's onItemBind. Any other value passes a money request record to the
 * money request adapter listener's onItemSwipe. The item must match the chosen type, or the cast
 * throws a ClassCastException when the click happens.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;

public final class ContactClickListener implements View.OnClickListener {

    // Selects which adapter and callback this listener serves
    public final int type;
    public final Object adapter;
    public final Object item;
    public final int position;

    public ContactClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ContactAdapter contactAdapter = (ContactAdapter) this.adapter;
                contactAdapter.listener.onItemBind(view, (ContactModel) this.item, this.position);
                return;
            default:
                // MoneyRequestAdapter builds this listener with type 1 for its es view.
                MoneyRequestAdapter moneyRequestAdapter = (MoneyRequestAdapter) this.adapter;
                moneyRequestAdapter.listener.onItemSwipe(view, (RecordRequestModel) this.item, this.position);
                return;
        }
    }
}
