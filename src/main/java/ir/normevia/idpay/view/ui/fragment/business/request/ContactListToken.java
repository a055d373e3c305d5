package ir.normevia.idpay.view.ui.fragment.business.request;

import ir.normevia.idpay.services.model.ContactModel;

import java.util.List;

import s9.a_2;

/**
 * Captures the List<ContactModel> type. The constructor ignores its argument.
 */
class ContactListToken extends a_2<List<ContactModel>> {

    public ContactListToken(RequestMoneyStep1Fragment fragment) {}
}
