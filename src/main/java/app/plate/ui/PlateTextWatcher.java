package app.plate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

/**
 * Watches the plate's first two digits. Once both are typed, focus moves on to the three-digit
 * number input.
 */
public class PlateTextWatcher implements TextWatcher {
    private final EditHighwayFragment fragment;

    public PlateTextWatcher(EditHighwayFragment fragment) {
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
        if (s.length() == 2 && fragment.binding != null) {
            fragment.binding.thirdInput.requestFocus();
        }
    }
}
