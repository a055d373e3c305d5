/*
 * Handles the StoreFileUpdateFragment price field. onTextChanged regroups the typed digits into
 * priceInput and writes them back with the watcher detached. afterTextChanged cleans owner.price,
 * shows it divided by ten with the toman string in labelThird, and checks it against
 * defaultMinPrice and defaultPrice, inclusive. Out-of-range values enable the error on layoutPrice
 * and pass a message built from price_between, defMinPriceS, defPriceS and two literal fragments
 * to FormUtils along with inputLayoutFourth.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;

import app.databinding.FormUtils;
import ir.normevia.idpay.view.util.ViewUtils;

public class TransferPriceWatcher implements TextWatcher {

    public final StoreFileUpdateFragment owner;

    public TransferPriceWatcher(StoreFileUpdateFragment storeFileFragment) {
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
        // Returns early on empty text or on text equal to priceInput, the last grouped value.
        if (s == null
                || s.toString().isEmpty()
                || s.toString().equals(owner.priceInput)) return;

        // Detached so the setText below does not recurse into this method; the reattach at the end
        // always runs.
        owner.layoutPrice.getEditText().removeTextChangedListener(this);

        String raw = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(
                        s.toString().replaceAll("[$,.]", "")
                )
        );

        if (!raw.isEmpty()) {
            String formatted = FormUtils.formatNumber(raw);
            owner.priceInput = formatted;

            owner.layoutPrice.getEditText()
                    .setText(ViewUtils.formatForDisplay(formatted));
            owner.layoutPrice.getEditText()
                    .setSelection(formatted.length());
        }

        owner.layoutPrice.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // A null or empty price clears the error and leaves labelThird unchanged.
        if (owner.price == null
                || owner.price.length() <= 0) {
            owner.layoutPrice.setErrorEnabled(false);
            return;
        }

        owner.price = ViewUtils.cleanNumber(
                ViewUtils.normalizeDigits(owner.price)
        );

        if (!owner.price.isEmpty()) {

            StringBuilder builder = new StringBuilder();

            // Example: price "250000" shows 25000 formatted, followed by the toman string.
            builder.append(app.format.NumberFormatter.format(Long.parseLong(owner.price) / 10L));

            builder.append(
                    owner.getString(R.string.toman)
            );

            owner.binding.labelThird.setText(builder.toString());

            long value = Long.parseLong(owner.price);

            // defaultPrice is the upper bound. Example: with defaultMinPrice 10000 and
            // defaultPrice 500000, a value of 500000 passes and 500001 shows the error.
            if (value >= owner.defaultMinPrice
                    && value <= owner.defaultPrice) {

                owner.layoutPrice.setErrorEnabled(false);

            } else {

                owner.layoutPrice.setErrorEnabled(true);

                StringBuilder errorBuilder = new StringBuilder();

                errorBuilder.append(
                        owner.getString(R.string.price_between)
                );

                errorBuilder.append(
                        owner.defMinPriceS
                );

                errorBuilder.append(" و ");

                FormUtils.appendAndSetError(
                        errorBuilder,
                        owner.defPriceS,
                        " باشد",
                        owner.binding.inputLayoutFourth
                );
            }
        }
    }
}
