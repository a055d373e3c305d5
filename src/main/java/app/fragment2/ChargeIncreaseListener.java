/*
 * Raises the charge field's amount by 5000 on each click; an empty field counts as 0, so the first
 * click writes "5000 ریال ".
 */
package app.fragment2;

import android.view.View;

import ir.normevia.idpay.view.customview.CVCharge;
import ir.normevia.idpay.view.util.ViewUtils;

public class ChargeIncreaseListener implements View.OnClickListener {
    public final CVCharge charge;

    public ChargeIncreaseListener(CVCharge charge) {
        this.charge = charge;
    }

    @Override
    public void onClick(View v) {
        String amount = ViewUtils.normalizeDigits(this.charge.chargeInput.getText().toString().replaceAll("[$,.,ریال]", ""));
        amount = ViewUtils.cleanNumber(amount);
        int va = 0;
        if (amount.isEmpty()) {
            va = 0;
        } else {
            // Integer.parseInt throws NumberFormatException for a value beyond int range or any
            // leftover non-digit.
            va = Integer.parseInt(amount);
        }

        va += 5000;
        this.charge.chargeInput.setText(va + " ریال ");

    }
}
