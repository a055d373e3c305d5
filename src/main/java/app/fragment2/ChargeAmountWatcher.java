/*
 * Keeps a charge amount field formatted and colored as the user types. onTextChanged strips
 * separators and the currency word, normalizes digits, and writes back the formatted number with
 * the currency suffix, storing the formatted value in the CVCharge's pendingText. afterTextChanged
 * parses the same digits into lastText and colors the text by whether it lies within the
 * CVCharge's amount and lastAmount bounds.
 */
package app.fragment2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;
import app.format.NumberFormatter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVCharge;
import ir.normevia.idpay.view.util.ViewUtils;

public class ChargeAmountWatcher implements TextWatcher {
    public final CVCharge charge;

    public ChargeAmountWatcher(CVCharge charge) {
        this.charge = charge;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips empty input and text equal to the last formatted value.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(this.charge.pendingText)) {
            // The watcher detaches itself before setText and reattaches after, so its own write
            // does not call this method again.
            this.charge.chargeInput.removeTextChangedListener(this);
            String amount = ViewUtils.normalizeDigits(s.toString()
                    .replaceAll("[$,.,ریال]", ""));
            amount = ViewUtils.cleanNumber(amount);
            // If nothing numeric remains, the text is left as typed, but the watcher is still
            // reattached.
            if (!amount.isEmpty()) {
                this.charge.pendingText = FormUtils.formatNumber(amount);
                this.charge.chargeInput.setText(ViewUtils.toDisplayDigits(charge.pendingText) + " ریال ");
                // The cursor index is the length of pendingText, not of the full text with the
                // suffix.
                this.charge.chargeInput.setSelection(this.charge.pendingText.length());
            }

            this.charge.chargeInput.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && editable.length() > 0) {
            charge.lastText = ViewUtils.normalizeDigits(editable.toString().replaceAll("[$,.,ریال]", ""));
            charge.lastText =  ViewUtils.cleanNumber(charge.lastText);
            if (!charge.lastText.isEmpty()) {
                NumberFormatter.format((Long.parseLong(charge.lastText)) / 10L);
                charge.context.getString(R.string.toman);
                // The range is inclusive: with bounds 10000 and 500000, 10000 turns blue and 9000
                // red.
                if (Long.parseLong(charge.lastText) >= this.charge.amount
                        && Long.parseLong(charge.lastText) <= this.charge.lastAmount) {
                    this.charge.chargeInput.setTextColor(charge.getResources()
                            .getColor(R.color.blue_btn));
                } else {
                    this.charge.chargeInput.setTextColor(charge.getResources()
                            .getColor(R.color.red_900));
                }
            }
        }
    }

}
