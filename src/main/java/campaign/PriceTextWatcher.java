/*
 * Keeps CreateCampaignFrg's amount field formatted and validated as the user types. onTextChanged
 * reformats the raw entry and records the result in the fragment's pendingValue. afterTextChanged
 * reads the fragment's price, writes a converted figure to noteTextView and sets priceSet
 * according to whether the amount lies within minAmount and maxAmount, both included.
 */
package campaign;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class PriceTextWatcher implements TextWatcher {
    public final CreateCampaignFrg frag;

    public PriceTextWatcher(CreateCampaignFrg planFrg) {
        frag = planFrg;
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && !s.toString().isEmpty()) {
            // Text equal to pendingValue, the last formatted value stored here, is left untouched.
            if (!s.toString().equals(frag.pendingValue)) {
                // Detach while rewriting the text so this watcher is not re-entered.
                frag.amountInputLayout.getEditText().removeTextChangedListener(this);
                // The character class removes dollar signs, commas and dots, so "1,250.0" becomes
                // "12500" before digit normalising.
                String replaceAll = s.toString().replaceAll("[$,.]", "");
                String a2 = ViewUtils.cleanNumber(ViewUtils.normalizeDigits(replaceAll));
                // If nothing is left after cleaning, the typed text stays as it is, but the
                // listener is still re-added below.
                if (!a2.isEmpty()) {
                    String h2 = FormUtils.formatNumber(a2);
                    frag.pendingValue = h2;
                    frag.amountInputLayout.getEditText().setText(ViewUtils.formatForDisplay(h2));
                    frag.amountInputLayout.getEditText().setSelection(h2.length());
                }
                frag.amountInputLayout.getEditText().addTextChangedListener(this);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Validation uses frag.price rather than the edited text; a null or empty price leaves the
        // note, error and priceSet unchanged.
        if (frag.price != null && frag.price.length() > 0) {
            String str = ViewUtils.cleanNumber(ViewUtils.normalizeDigits(frag.price));
            if (!str.isEmpty()) {

                StringBuilder sb = new StringBuilder();
                // Integer division by 10 drops the last digit, so 250005 is shown as 25000
                // followed by the toman string.
                sb.append(app.format.NumberFormatter.format(Long.parseLong(str) / 10L));

                frag.binding.noteTextView.setText(sb.append(frag.getString(R.string.toman)).toString());
                // Both bounds are inclusive: with min 1000 and max 5000, 5000 passes and 5001
                // shows the range error and clears priceSet.
                if (Long.parseLong(str) >= frag.minAmount && Long.parseLong(str) <= frag.maxAmount) {
                    frag.priceSet = true;
                    frag.amountInputLayout.setErrorEnabled(false);
                } else {
                    frag.amountInputLayout.setErrorEnabled(true);
                    FormUtils.appendAndSetError(new StringBuilder()
                                    .append(frag.getString(R.string.price_between))
                                    .append(frag.minAmountText).append(" و "),
                            frag.maxAmountText, " باشد", frag.amountInputLayout);
                    frag.priceSet = false;
                }
            }
        }
    }
}
