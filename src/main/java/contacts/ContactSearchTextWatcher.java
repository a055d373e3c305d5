package contacts;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;

/**
 * Search field of the contacts screen: keeps the typed text in searchText and filters the list by
 * it; the search counts as active while the text is not empty.
 */
public final class ContactSearchTextWatcher implements TextWatcher {
    public final ContactsSearchFragment fragment;

    public ContactSearchTextWatcher(ContactsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.searchText = s.toString();
        fragment.adapter.isSearch = !fragment.searchText.isEmpty();
        fragment.adapter.getFilter().filter(fragment.searchText);
    }
}
