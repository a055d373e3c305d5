package app.plate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

/**
 * Watches the plate's three-digit number. Once it is complete, focus moves on to the two-digit
 * region input.
 */
public class PlateNumberWatcher implements TextWatcher {
    private final EditHighwayFragment fragment;

    public PlateNumberWatcher(EditHighwayFragment fragment) {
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
        if (s.length() == 3 && fragment.binding != null) {
            fragment.binding.firstInput.requestFocus();
        }
    }
}
