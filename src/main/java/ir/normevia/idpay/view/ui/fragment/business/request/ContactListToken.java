/*
 * Gson type token that captures the generic type List of ContactModel for JSON conversion.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import ir.normevia.idpay.services.model.ContactModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ContactListToken extends TypeToken<List<ContactModel>> {

    public ContactListToken(RequestMoneyStep1Fragment fragment) {}
}
