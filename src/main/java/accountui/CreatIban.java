package accountui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * Watches the IBAN field: keeps the typed IBAN on the fragment and checks it once it is complete
 * (24 digits after "IR").
 */
public final class CreatIban implements TextWatcher {
    public final CreateAccountBFrg fragment;

    public CreatIban(CreateAccountBFrg fragment) {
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
        String text = s.toString().trim();
        fragment.iban = text.toUpperCase().startsWith("IR") ? text : "IR" + text;
        if (fragment.iban.length() == 26) {
            fragment.checkIban(fragment.iban);
        }
    }
}
