/*
 * Keeps the SecurityWalletRFrg price field grouped as the user types and shows the amount divided
 * by ten with the toman label. onTextChanged rewrites the field and stores what it wrote in
 * fragment.securityDesc, so the next callback can recognise its own write and skip it.
 * afterTextChanged reads fragment.price rather than the edited text, so that field must already
 * hold the current value.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class PriceTextWatcher implements TextWatcher {
    public final SecurityWalletRFrg fragment;

    public PriceTextWatcher(SecurityWalletRFrg frg) {
        this.fragment = frg;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String price = this.fragment.price;
        if (price != null && price.length() > 0) {
            SecurityWalletRFrg securityWalletRFrg = this.fragment;
            // The price is normalized and reduced to digits before parsing, because Long.parseLong
            // below needs a digits-only string within long range.
            securityWalletRFrg.price = ViewUtils.cleanNumber(ViewUtils.normalizeText(securityWalletRFrg.price));
            if (!this.fragment.price.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // Example: a price of "125000" becomes 12500. NumberFormatter formats that number
                // and the toman string is appended.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(this.fragment.price) / 10L));
                this.fragment.binding.labelFirst.setText(builder.append(this.fragment.getString(R.string.toman)).toString());
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text equal to securityDesc is this watcher's own last write, so it is skipped to avoid
        // rewriting in a loop.
        if (charSequence != null && !charSequence.toString().isEmpty() && !charSequence.toString().equals(this.fragment.securityDesc)) {
            // Detached while the text is rewritten so the change does not re-enter this watcher.
            this.fragment.priceLayout.getEditText().removeTextChangedListener(this);
            // Dollar signs, commas and periods are stripped first, so an already formatted value
            // is rebuilt from its digits alone.
            String cleaned = ViewUtils.cleanNumber(ViewUtils.normalizeText(charSequence.toString().replaceAll("[$,.]", "")));
            // If nothing is left after cleaning, the field is left as typed and only the listener
            // is reattached.
            if (!cleaned.isEmpty()) {
                String formatted = FormUtils.formatNumber(cleaned);
                this.fragment.securityDesc = formatted;
                this.fragment.priceLayout.getEditText().setText(ViewUtils.toDisplayNumber(formatted));
                this.fragment.priceLayout.getEditText().setSelection(formatted.length());
            }
            this.fragment.priceLayout.getEditText().addTextChangedListener(this);
        }
    }
}
