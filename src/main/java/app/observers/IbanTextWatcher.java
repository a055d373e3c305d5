/*
 * Keeps the Sheba input of the create-account screen prefixed with "IR" and passes a full-length
 * entry to the fragment's checkIban. Shorter input clears the lookup text and the stored iban and
 * accountNumber, so values from an earlier lookup do not remain.
 */
package app.observers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

public class IbanTextWatcher implements TextWatcher {

    public final CreateAccountBFrg fragment;

    public IbanTextWatcher(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fewer than two characters resets the text to "IR" with the cursor after it. setText runs
        // this watcher again, now at length 2, so the reset does not repeat.
        if (charSequence.length() < 2) {
            fragment.binding.edtSheba.getEditText().setText("IR");
            fragment.binding.edtSheba.getEditText().setSelection(2);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!fragment.isBusy) {
            // A length of 26 or more, for example "IR" plus 24 digits, triggers checkIban. While
            // isBusy is set, neither branch runs.
            if (editable.length() > 25) {
                fragment.checkIban(editable.toString());
                fragment.binding.textNID3.setVisibility(View.VISIBLE);
                fragment.binding.textNID3.setText("");
            } else {
                fragment.binding.textNID3.setText("");
                fragment.iban = "";
                fragment.accountNumber = "";
            }
        }
    }
}
