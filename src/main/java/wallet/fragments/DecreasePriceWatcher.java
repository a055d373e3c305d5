/*
 * Keeps the amount field of WalletDecreaseMobileFrg formatted and checked as the user types.
 * onTextChanged cleans the typed text, stores the result in fragment.extraText and writes it back
 * with digit separators while the watcher is detached. afterTextChanged then reads fragment.price,
 * not the edited text. It shows that value divided by 10, followed by the toman string, in
 * messageText. It colors the field blue or red depending on whether price lies within
 * fragment.minAmount and maxAmount.
 */
package wallet.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class DecreasePriceWatcher implements TextWatcher {

    public final WalletDecreaseMobileFrg fragment;

    public DecreasePriceWatcher(WalletDecreaseMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips null text, empty text and text equal to fragment.extraText, the value stored at
        // the last reformat.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(fragment.extraText)) {
            // Detaching before setText stops the rewrite from calling this method again. The
            // watcher is reattached below whether or not the text was changed.
            fragment.amountLayout.getEditText().removeTextChangedListener(this);

            // پاکسازی متن: حذف کاراکترهای $ و , و . و تبدیل به اعداد انگلیسی
            String cleanString = s.toString().replaceAll("[$,.]", "");
            cleanString = ViewUtils.toEnglishDigits(cleanString);
            // Example: "0012,500" loses the comma to become "0012500", then loses its leading
            // zeros to become "12500".
            cleanString = ViewUtils.trimLeadingZeros(cleanString);

            // Input made only of zeros and separators, such as "0,0", cleans to empty, and the
            // field is left as typed.
            if (!cleanString.isEmpty()) {
                // فرمت‌دهی اولیه
                String formatted = FormUtils.formatNumber(cleanString);
                fragment.extraText = formatted;

                // نمایش با سه‌رقم جدا کننده (e.g. 50,000)
                fragment.amountLayout.getEditText().setText(
                        ViewUtils.formatWithSeparators(formatted)
                );
                // The cursor goes to the length of formatted, which is counted before separators
                // are inserted.
                fragment.amountLayout.getEditText().setSelection(formatted.length());
            }

            fragment.amountLayout.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.price != null && fragment.price.length() > 0) {
            // تبدیل قیمت فعلی به اعداد انگلیسی برای محاسبات
            fragment.price = ViewUtils.toEnglishDigits(fragment.price);
            fragment.price = ViewUtils.trimLeadingZeros(fragment.price);

            String finalTomanText;

            if (!fragment.price.isEmpty()) {
                // تبدیل ریال به تومان و افزودن واحد
                StringBuilder builder = new StringBuilder();
                // Long.parseLong throws NumberFormatException if price still holds a non-digit.
                // For example, "125000" yields 12500 before it is formatted.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
                finalTomanText = builder.append(fragment.getString(R.string.toman)).toString();
                fragment.binding.messageText.setText(finalTomanText);

                // بررسی محدوده مجاز مبلغ کاهش
                long currentAmount = Long.parseLong(fragment.price);
                // Both bounds are inclusive and are compared with the undivided price, not the
                // divided figure shown in messageText.
                if (currentAmount >= fragment.minAmount && currentAmount <= fragment.maxAmount) {
                    // مبلغ معتبر
                    fragment.amountLayout.getEditText().setTextColor(
                            fragment.getResources().getColor(R.color.blue_btn)
                    );
                } else {
                    // مبلغ نامعتبر
                    fragment.amountLayout.setErrorEnabled(true);
                    fragment.amountLayout.getEditText().setTextColor(
                            fragment.getResources().getColor(R.color.red_900)
                    );
                }
            }
        }
    }
}
