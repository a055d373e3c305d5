/*
 * Keeps CreateAccountBFrg.accountNumber equal to the account-number field's text, with leading and
 * trailing whitespace trimmed, updated after each edit; a blank field stores an empty string.
 */
package accountui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * Watches the account-number field and keeps the typed number on the fragment.
 */
public final class VerifyAcc implements TextWatcher {
    public final CreateAccountBFrg fragment;

    public VerifyAcc(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        fragment.accountNumber = s.toString().trim();
    }
}
