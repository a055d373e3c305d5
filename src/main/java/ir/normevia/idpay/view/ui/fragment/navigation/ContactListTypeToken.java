/*
 * A Gson TypeToken subclass that captures List<ContactModel>, so getType() gives the generic list
 * type. Its constructor ignores the fragment argument.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import ir.normevia.idpay.services.model.ContactModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ContactListTypeToken extends TypeToken<List<ContactModel>> {

    public ContactListTypeToken(ContactFragment contactFragment) {

    }
}
