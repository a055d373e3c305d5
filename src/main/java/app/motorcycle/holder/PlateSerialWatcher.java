/*
 * Copies the serial input into the fragment's serialPart after every edit, so the fragment can
 * read the latest text without querying the view.
 */
package app.motorcycle.holder;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Watches the motorcycle plate's five-digit serial and keeps it in serialPart. Once it is
 * complete, the keyboard is closed.
 */
public class PlateSerialWatcher implements TextWatcher {
    private final EditMotorCyclePlateFrg fragment;

    public PlateSerialWatcher(EditMotorCyclePlateFrg fragment) {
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
        fragment.serialPart = s.toString();
        // Only a length of exactly 5 closes the keyboard. When the binding is null the keyboard
        // step is skipped, but serialPart has already been updated above.
        if (s.length() == 5 && fragment.binding != null) {
            ViewUtils.hideKeyboard(fragment.requireContext(), fragment.binding.plateInput.secondInput);
        }
    }
}
