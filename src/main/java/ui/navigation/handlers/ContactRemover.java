/*
 * A consumer that, for each contact given, removes from the fragment's contacts list every entry
 * ContactMobileMatcher accepts: the same mobile and not flagged send-money.
 */
package ui.navigation.handlers;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;

import java.util.function.Consumer;

public final class ContactRemover implements Consumer {
    public final ContactFragment fragment;

    public ContactRemover(ContactFragment frg) {
        fragment = frg;
    }

    @Override
    public final void accept(Object c_) {
        ContactModel c = (ContactModel) c_;
        fragment.contacts.removeIf(new ContactMobileMatcher(c));
    }
}
