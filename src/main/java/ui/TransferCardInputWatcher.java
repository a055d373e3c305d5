/*
 * Watches the CVV2 field of TransferCardFrg and turns off the error on cvv2Layout once the field
 * holds any text.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;

/**
 * Clears the empty-CVV2 error that the continue check sets, once something is typed.
 */
public class TransferCardInputWatcher implements TextWatcher {
    public final TransferCardFrg fragment;

    public TransferCardInputWatcher(TransferCardFrg fragment) {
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
        // Only a non-empty field clears the error; deleting back to empty leaves it as it is, and
        // nothing here turns the error on.
        if (s.length() > 0) {
            fragment.cvv2Layout.setErrorEnabled(false);
        }
    }
}
