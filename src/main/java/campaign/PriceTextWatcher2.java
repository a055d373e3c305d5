/*
 * Formats the campaign price field while the user types and checks the amount against the
 * campaign's limits. onTextChanged rewrites the text with grouping and records the result in
 * pendingStatus, so later text equal to it is left alone. afterTextChanged reads the fragment's
 * price field, not the edited text. It shows that amount divided by ten with the toman label, then
 * sets the error state and the modified flag.
 */
package campaign;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

import app.databinding.FormUtils;
import ir.normevia.idpay.view.util.ViewUtils;

public class PriceTextWatcher2 implements TextWatcher {

    public final UpdateCampaignFrg campaignFrag;

    public PriceTextWatcher2(UpdateCampaignFrg ctx) {
        this.campaignFrag = ctx;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // reformats the typed amount; the listener is detached meanwhile so setText does not recurse
    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Empty text, or text equal to the last formatted value, is left untouched.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(campaignFrag.pendingStatus)) {
            campaignFrag.inputLayout.getEditText().removeTextChangedListener(this);
            // The replaceAll strips dollar signs, commas and dots, so "1,250,000" becomes
            // "1250000" before digits are normalised and cleaned.
            String cleanString = ViewUtils.normalizeDigits(s.toString().replaceAll("[$,.]", ""));
            cleanString = ViewUtils.cleanNumber(cleanString);
            if (!cleanString.isEmpty()) {
                String formattedString = FormUtils.formatNumber(cleanString);
                campaignFrag.pendingStatus = formattedString;
                // The field receives toDisplayText of the formatted string while pendingStatus
                // keeps the formatted string, and the cursor goes to the formatted string's
                // length, which is the end when toDisplayText keeps the length.
                campaignFrag.inputLayout.getEditText().setText(ViewUtils.toDisplayText(formattedString));
                campaignFrag.inputLayout.getEditText().setSelection(formattedString.length());
            }
            // Re-attached on every path through this block, including when the cleaned text comes
            // out empty.
            campaignFrag.inputLayout.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputCampaignPrice = campaignFrag.price;
        if (inputCampaignPrice != null && inputCampaignPrice.length() > 0) {
            inputCampaignPrice = ViewUtils.normalizeDigits(campaignFrag.price);
            inputCampaignPrice = ViewUtils.cleanNumber(inputCampaignPrice);
            if (!inputCampaignPrice.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // The display divides by ten: 1250000 shows as the formatted 125000 plus the toman
                // string, and integer division drops the last digit, so 1250005 shows the same.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(inputCampaignPrice) / 10L));
                String formattedPlanePrice = builder
                        .append(campaignFrag.getString(R.string.toman)).toString();
                campaignFrag.binding.priceText.setText(formattedPlanePrice);

                // check number between min and max in this campaign
                if (Long.parseLong(inputCampaignPrice) >= campaignFrag.minAmount && Long.parseLong(inputCampaignPrice) <= campaignFrag.maxAmount) {
                    campaignFrag.modified = true;
                    campaignFrag.inputLayout.setErrorEnabled(false);
                } else {
                    campaignFrag.inputLayout.setErrorEnabled(true);
                    // The message is built from price_between, the min label, a literal separator,
                    // the max label and a literal ending, then handed to appendAndSetError.
                    FormUtils.appendAndSetError(new StringBuilder()
                                    .append(campaignFrag.getString(R.string.price_between))
                                    .append(campaignFrag.minAmountLabel).append(" و "),
                            campaignFrag.maxAmountLabel
                            , " باشد", campaignFrag.inputLayout);
                    // Reset on an out-of-range amount, so modified always reflects the latest
                    // check.
                    campaignFrag.modified = false;
                }
            }
        }
    }
}
