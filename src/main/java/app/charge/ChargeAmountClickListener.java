/*
 * Handles the confirm click of the custom amount entry on the charge screen. It reads the typed
 * amount and acts only when the value lies in range. It then writes the value back grouped and in
 * local digits, marks the selection as index 0 with that amount, and closes the bottom sheet.
 */
package app.charge;

import android.view.View;


import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.InputErrorBinding;

import app.common.AppConstants;

public final class ChargeAmountClickListener implements View.OnClickListener {
    public final ChargeMainFrg fragment;
    public final InputErrorBinding state;

    @Override
    public final void onClick(View view) {
        ChargeMainFrg frg = this.fragment;
        InputErrorBinding inputErrorBinding = this.state;
        String text = inputErrorBinding.inputLayout.getEditText().getText().toString();
        // Input without digits reads as 0 and fails the lower bound instead of throwing. "12,000"
        // becomes 12000. More than 18 digits reads as past the maximum instead of overflowing long.
        String digits = ViewUtils.removeNonDigits(ViewUtils.toEnglishDigits(text));
        long parseLong = digits.length() > 18 ? Long.MAX_VALUE : Long.parseLong("0" + digits);
        // Out-of-range values do nothing, so the sheet stays open with its text untouched. For
        // example, 2000000 exceeds the 1000000 cap and the click is ignored.
        if (parseLong >= AppConstants.MIN_AMOUNT && parseLong <= 1000000L) {
            frg.binding.inputComponent.setInputText(ViewUtils.toLocalDigits(ViewUtils.addThousandSeparators(String.valueOf(parseLong))));
            frg.selectedIndex = 0;
            frg.selectedAmount = String.valueOf(parseLong);
            frg.bottomSheet.dismissDialog();
        }
    }
    public ChargeAmountClickListener(final ChargeMainFrg fragment, final InputErrorBinding state) {
        this.fragment = fragment;
        this.state = state;
    }}
