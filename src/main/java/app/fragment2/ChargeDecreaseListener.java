/*
 * Lowers the charge field's amount by 5000 on each click, reading the text with the same stripping
 * and normalizing calls the amount watcher uses; an empty field counts as 0.
 */
package app.fragment2;

import android.view.View;

import ir.normevia.idpay.view.customview.CVCharge;
import ir.normevia.idpay.view.util.ViewUtils;

public class ChargeDecreaseListener implements  View.OnClickListener{
    public final CVCharge charge;

    public ChargeDecreaseListener(CVCharge charge) {
        this.charge = charge;
    }

    @Override
    public void onClick(View v) {
        String amount = ViewUtils.normalizeDigits(this.charge.chargeInput.getText()
                .toString().replaceAll("[$,.,ریال]",""));
        amount = ViewUtils.cleanNumber(amount);
        int va = 0;
        if (amount.isEmpty()) {
            va = 0;
        } else {
            va = Integer.parseInt(amount);
        }

        va -= 5000;
        // A negative result clears the field: 3000 becomes -2000 and the text turns empty, while
        // 7000 becomes "2000 ریال ".
        amount=(va >= 0) ? (va + " ریال ") : "";
        this.charge.chargeInput.setText(amount);

    }
}
