package fragments;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;

/**
 * Clears the "field required" error that submit sets on the request's title input, once text is
 * typed into it.
 */
public final class CodeTextWatcher implements TextWatcher {
    public final RequestMoneyStep3Fragment fragment;

    public CodeTextWatcher(RequestMoneyStep3Fragment fragment) {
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
        if (s.length() > 0 && fragment.binding != null) {
            fragment.binding.inputLayoutSecond1.setErrorEnabled(false);
        }
    }
}
