/*
 * Two steps run on each edit of the price field. onTextChanged strips separators, normalizes
 * digits, groups the number, stores it in draftText and writes it back with the watcher briefly
 * detached. afterTextChanged then cleans owner.price, shows it divided by ten with the toman
 * string in textView3, and compares it with minPrice and maxPrice. An out-of-range value enables
 * the error on priceLayout and passes a message built from price_between, minPriceText,
 * maxPriceText and two literal fragments to FormUtils along with inputLayout4.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;

import app.databinding.FormUtils;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Keeps the StoreFileCreateFragment price field grouped while typing and checks the value against the
 * bounds held on the fragment.
 */
public class PaymentPriceWatcher implements TextWatcher {

    public final StoreFileCreateFragment owner;

    public PaymentPriceWatcher(StoreFileCreateFragment paymentFragment) {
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
        // Skips when the text is empty or unchanged from draftText, the grouped value stored on
        // the last pass.
        if (s == null
                || s.toString().isEmpty()
                || s.toString().equals(owner.draftText)) return;

        // Detaching before setText stops the write-back from firing this watcher again; the
        // reattach below runs whether or not text was written.
        owner.priceLayout.getEditText().removeTextChangedListener(this);

        String raw = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(
                        s.toString().replaceAll("[$,.]", "")
                )
        );

        if (!raw.isEmpty()) {
            String formatted = FormUtils.formatNumber(raw);
            owner.draftText = formatted;

            owner.priceLayout.getEditText()
                    .setText(ViewUtils.formatForDisplay(formatted));
            owner.priceLayout.getEditText()
                    .setSelection(formatted.length());
        }

        owner.priceLayout.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // A null or empty price clears any earlier range error and stops, leaving textView3
        // unchanged.
        if (owner.price == null
                || owner.price.length() <= 0) {
            owner.priceLayout.setErrorEnabled(false);
            return;
        }

        owner.price = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(owner.price)
        );

        if (!owner.price.isEmpty()) {

            StringBuilder builder = new StringBuilder();

            // Example: price "125000" shows 12500 formatted, followed by the toman string.
            builder.append(app.format.NumberFormatter.format(Long.parseLong(owner.price) / 10L));

            builder.append(
                    owner.getString(R.string.toman)
            );

            owner.binding.textView3.setText(builder.toString());

            long value = Long.parseLong(owner.price);

            // Accepted when value is at least minPrice and at most maxPrice, both inclusive. The
            // error text lists minPriceText, then maxPriceText.
            if (value >= owner.minPrice
                    && value <= owner.maxPrice) {

                owner.priceLayout.setErrorEnabled(false);

            } else {

                // The error is enabled on priceLayout, while the message itself goes through
                // FormUtils to inputLayout4.
                owner.priceLayout.setErrorEnabled(true);

                StringBuilder errorBuilder = new StringBuilder();

                errorBuilder.append(
                        owner.getString(R.string.price_between)
                );

                errorBuilder.append(
                        owner.minPriceText
                );

                errorBuilder.append(" و ");

                FormUtils.appendAndSetError(
                        errorBuilder,
                        owner.maxPriceText,
                        " باشد",
                        owner.binding.inputLayout4
                );
            }
        }
    }
}
