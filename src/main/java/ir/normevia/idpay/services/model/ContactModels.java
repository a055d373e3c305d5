/*
 * Pairs a list of phone strings with a list of ContactModel entries. The constructor and setters
 * keep the caller's list references without copying, so later changes to those lists show through
 * the getters. With the empty constructor both lists are null.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

public class ContactModels {
    private List<String> phoneContact;
    private List<ContactModel> contactMainList;

    public ContactModels(List<String> phoneContact, List<ContactModel> contactMainList) {
        this.phoneContact = phoneContact;
        this.contactMainList = contactMainList;
    }

    public List<ContactModel> getContactMainList() {
        return contactMainList;
    }

    public List<String> getPhoneContact() {
        return phoneContact;
    }

    public void setContactMainList(List<ContactModel> contactMainList) {
        this.contactMainList = contactMainList;
    }

    public void setPhoneContact(List<String> phoneContact) {
        this.phoneContact = phoneContact;
    }

    public ContactModels() {
    }
}
