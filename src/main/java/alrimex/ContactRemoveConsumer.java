package alrimex;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;

import java.util.function.Consumer;

/**
 * Removes from the fragment's contact list every entry that
 * {@link ContactMatchPredicate} matches against the given contact.
 */
public final class ContactRemoveConsumer implements Consumer<ContactModel>
{
    public final ContactsSearchFragment fragment;

    public ContactRemoveConsumer(ContactsSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void accept(ContactModel contactModel)
    {
        // Changes fragment.contacts in place. Each call builds a new predicate for the given
        // contact, so send-money entries stay in the list.
        fragment.contacts.removeIf(new ContactMatchPredicate(contactModel));
    }
}
