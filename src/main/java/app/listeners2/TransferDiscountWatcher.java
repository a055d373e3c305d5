/*
 * onTextChanged strips dollar signs, commas and dots, normalizes and cleans the digits, groups
 * them, records the result in draftValue and writes it back while the watcher is detached.
 * afterTextChanged ignores the edited text and works from owner.priceDiscount. Only when
 * discountStatus is "amount" does it clean that value, divide it by ten and set it with the toman
 * string as discountLayout's helper text.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;

import app.databinding.FormUtils;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Keeps the StoreFileCreateFragment discount field grouped while typing and, for amount discounts, sets a
 * helper line.
 */
public class TransferDiscountWatcher implements TextWatcher {

    public final StoreFileCreateFragment owner;

    public TransferDiscountWatcher(StoreFileCreateFragment paymentFragment) {
        owner = paymentFragment;
    }

    @Override
    public void beforeTextChanged(
            CharSequence s,
            int start,
            int removed,
            int added
    ) {
        // intentionally unused
    }

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count
    ) {
        // The draftValue check skips text already equal to the last grouped value.
        if (s == null
                || s.toString().isEmpty()
                || s.toString().equals(owner.draftValue)) return;

        // Without detaching, setText would call this watcher again during its own update.
        owner.discountLayout.getEditText().removeTextChangedListener(this);

        String clean = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(
                        s.toString().replaceAll("[$,.]", "")
                )
        );

        if (!clean.isEmpty()) {

            String formatted = FormUtils.formatNumber(clean);

            owner.draftValue = formatted;

            owner.discountLayout.getEditText()
                    .setText(ViewUtils.formatForDisplay(formatted));

            owner.discountLayout.getEditText()
                    .setSelection(formatted.length());
        }

        // Reattached even when nothing was written, so the watcher stays active.
        owner.discountLayout.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (!owner.discountStatus
                .equals("amount")) return;

        // A null or empty priceDiscount leaves any earlier helper text in place.
        if (owner.priceDiscount == null
                || owner.priceDiscount.length() <= 0) {
            return;
        }

        owner.priceDiscount = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(owner.priceDiscount)
        );

        if (!owner.priceDiscount.isEmpty()) {

            StringBuilder builder = new StringBuilder();

            // Example: priceDiscount "80000" becomes 8000 before formatting and the toman suffix.
            builder.append(app.format.NumberFormatter.format(Long.parseLong(owner.priceDiscount) / 10L));

            builder.append(
                    owner.getString(R.string.toman)
            );

            owner.discountLayout.setHelperText(builder.toString());
        }
    }
}
