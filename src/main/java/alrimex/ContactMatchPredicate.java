package alrimex;

import ir.normevia.idpay.services.model.ContactModel;

import java.util.function.Predicate;

/**
 * Predicate that matches a {@link ContactModel} with the same mobile number
 * that is not marked as a send-money contact.
 * Used as {@code List.removeIf(Predicate)} criterion.
 */
public final class ContactMatchPredicate implements Predicate<ContactModel>
{
    public final ContactModel contact;

    public ContactMatchPredicate(ContactModel contact)
    {
        this.contact = contact;
    }

    @Override
    public boolean test(ContactModel contactModel)
    {
        // Compares through the held contact's equalsMobile. Entries flagged as send-money never
        // match, so removeIf keeps them.
        return contact.equalsMobile(contactModel.getMobile())
                && !contactModel.isSendMoney();
    }
}
