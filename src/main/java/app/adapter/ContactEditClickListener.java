package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.ContactModel;

public final class ContactEditClickListener implements View.OnClickListener {
    public final ContactAdapter2 adapter;
    public final ContactModel contact;
    public final int position;

    public ContactEditClickListener(ContactAdapter2 adapter, ContactModel contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter at click time, not when the listener was built.
        ContactAdapter2 source0 = adapter;
        ContactModel contact0 = contact;
        int position0 = position;
        source0.callback.onItemLongClick(view, contact0, position0);
    }
}
