/*
 * A predicate used by ContactRemover. It matches a contact with the same mobile, compared by
 * equalsMobile, unless that contact is flagged isSendMoney.
 */
package ui.navigation.handlers;

import ir.normevia.idpay.services.model.ContactModel;

import java.util.function.Predicate;

public final class ContactMobileMatcher implements Predicate {
    public final ContactModel contact;

    public ContactMobileMatcher(ContactModel cont) {
        contact = cont;
    }

    @Override
    public final boolean test(Object md) {
        ContactModel m = (ContactModel) md;
        return contact.equalsMobile(m.getMobile()) && !m.isSendMoney();
    }
}
