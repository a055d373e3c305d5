package app.motorcycle.holder;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;

/**
 * Watches the motorcycle plate's three-digit code and keeps it in num1. Once it is complete, focus
 * moves on to the serial input.
 */
public class PlateNumberWatcher implements TextWatcher {
    private final EditMotorCyclePlateFrg fragment;

    public PlateNumberWatcher(EditMotorCyclePlateFrg fragment) {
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
        fragment.num1 = s.toString();
        if (s.length() == 3 && fragment.binding != null) {
            fragment.binding.plateInput.secondInput.requestFocus();
        }
    }
}
