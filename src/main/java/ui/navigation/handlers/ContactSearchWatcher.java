/*
 * A text watcher that filters the contact adapter after each edit of the search field; the before
 * and on-change hooks do nothing.
 */
package ui.navigation.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.ContactFilter;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public class ContactSearchWatcher implements TextWatcher {
    public final ContactFragment fragment;

    public ContactSearchWatcher(ContactFragment f) {
        fragment = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No implementation needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering runs only while filteredContacts is not empty. Each edit builds a new
        // ContactFilter over the adapter and passes it the text after normalizeText.
        if (!fragment.adapter.filteredContacts.isEmpty()) {
            new ContactFilter(fragment.adapter).filter(ViewUtils.normalizeText(s.toString()));
        }
    }
}
