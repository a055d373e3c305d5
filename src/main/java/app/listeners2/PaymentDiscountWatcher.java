/*
 * Reformats the StoreFileUpdateFragment discount field as the user types and, for amount
 * discounts, shows a helper line with a value divided by ten and the toman string. onTextChanged
 * cleans the typed text, keeps the grouped form in discountInput and writes it back.
 * afterTextChanged works from owner.priceDiscount rather than the edited text.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;

import app.databinding.FormUtils;
import ir.normevia.idpay.view.util.ViewUtils;

public class PaymentDiscountWatcher implements TextWatcher {

    public final StoreFileUpdateFragment owner;

    public PaymentDiscountWatcher(StoreFileUpdateFragment storeFileFragment) {
        owner = storeFileFragment;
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
        // Skips work when the text is empty or already equals the last grouped value kept in
        // discountInput.
        if (s == null
                || s.toString().isEmpty()
                || s.toString().equals(owner.discountInput)) return;

        // The watcher is detached around setText so the rewrite does not re-enter onTextChanged;
        // it is reattached at the end even when nothing was written.
        owner.layoutDiscount.getEditText().removeTextChangedListener(this);

        // Dollar signs, commas and dots are stripped before digits are normalized and cleaned, so
        // earlier grouping does not survive into the number.
        String clean = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(
                        s.toString().replaceAll("[$,.]", "")
                )
        );

        if (!clean.isEmpty()) {

            String formatted = FormUtils.formatNumber(clean);

            owner.discountInput = formatted;

            owner.layoutDiscount.getEditText()
                    .setText(ViewUtils.formatForDisplay(formatted));

            // The cursor is placed at the length of the grouped value so typing continues at the
            // end.
            owner.layoutDiscount.getEditText()
                    .setSelection(formatted.length());
        }

        owner.layoutDiscount.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Any discountType other than "amount" gets no helper text, and any earlier helper text
        // stays as it was.
        if (!owner.discountType.equals("amount")) return;

        if (owner.priceDiscount == null
                || owner.priceDiscount.length() <= 0) {
            return;
        }

        owner.priceDiscount = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(owner.priceDiscount)
        );

        if (!owner.priceDiscount.isEmpty()) {

            StringBuilder builder = new StringBuilder();

            // Example: priceDiscount "50000" gives 5000, which is formatted and followed by the
            // toman string.
            builder.append(app.format.NumberFormatter.format(Long.parseLong(owner.priceDiscount) / 10L));

            builder.append(
                    owner.getString(R.string.toman)
            );

            owner.layoutDiscount.setHelperText(builder.toString());
        }
    }
}
