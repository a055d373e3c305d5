package app.plate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Watches the plate's two-digit region, the last part of the plate. Once it is complete, the
 * keyboard is closed.
 */
public class PlateSuffixWatcher implements TextWatcher {
    private final EditHighwayFragment fragment;

    public PlateSuffixWatcher(EditHighwayFragment fragment) {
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
            ViewUtils.hideKeyboard(fragment.requireContext(), fragment.binding.firstInput);
        }
    }
}
