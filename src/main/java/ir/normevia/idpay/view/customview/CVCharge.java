/*
 * Wraps an amount input with plus and minus buttons. The two click listeners and the text watcher
 * all receive this view, so the public input, amount, lastAmount, lastText and pendingText fields
 * are state they can reach. getText turns the displayed text into a plain digit string.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

import app.fragment2.ChargeAmountWatcher;
import app.fragment2.ChargeDecreaseListener;
import app.fragment2.ChargeIncreaseListener;

public class CVCharge extends ConstraintLayout {
    public ImageView plusButton;
    public ImageView minusButton;
    public EditText chargeInput;
    public Context context;
    public Long amount = 0L;
    public Long lastAmount = amount;
    public String lastText;
    public CVCharge(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_up_down_price, this);

        this.context = context;
        plusButton = findViewById(R.id.img_plus);
        minusButton = findViewById(R.id.img_minus);
        chargeInput = findViewById(R.id.edt_charge);

        plusButton.setOnClickListener(new ChargeIncreaseListener(this));
        minusButton.setOnClickListener(new ChargeDecreaseListener(this));
        chargeInput.addTextChangedListener(new ChargeAmountWatcher(this));

    }

    public String pendingText;
    public String getText() {
        // The bracketed pattern is a character class, so each listed character is removed on its
        // own wherever it appears, not only as a whole word. The result is then normalized and
        // converted by the ViewUtils helpers.
        String strAmount = chargeInput.getText().toString().replaceAll("[$,.,ریال]", "");
        strAmount = ViewUtils.normalizeNumber(strAmount);
        strAmount = ViewUtils.toPlainAmount(strAmount);
        return strAmount;
    }


    /**
     * Setting the text fires the ChargeAmountWatcher attached in the constructor, as any EditText
     * change does.
     */
    public void setText(String amount) {
        chargeInput.setText(amount);

    }
}
