package wallet.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Formats the top-up amount as it is typed. It checks fragment.price against minAmount and against
 * maxAmount minus the amount already held.
 */
public class IncreasePriceWatcher implements TextWatcher {

    public final WalletIncreaseMobileFrg fragment;

    public IncreasePriceWatcher(WalletIncreaseMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && !s.toString().isEmpty()) {
            // extraText is the last text this watcher set, so its own setText is ignored here.
            if (!s.toString().equals(fragment.extraText)) {
                // غیرفعال کردن listener برای جلوگیری از حلقه بی‌نهایت
                fragment.amountLayout.getEditText().removeTextChangedListener(this);

                // تمیز کردن ورودی: حذف $ و , و .، تبدیل اعداد فارسی به انگلیسی و حذف صفرهای ابتدایی
                String cleanString = s.toString().replaceAll("[$,.]", "");
                cleanString = ViewUtils.toEnglishDigits(cleanString);
                // Example: "00,250" becomes "00250", then "250".
                cleanString = ViewUtils.trimLeadingZeros(cleanString);

                // If only zeros or separators were typed, the result is empty and the field is not
                // rewritten.
                if (!cleanString.isEmpty()) {
                    // فرمت‌دهی اولیه
                    String formatted = FormUtils.formatNumber(cleanString);
                    fragment.extraText = formatted;

                    // نمایش با سه‌رقم جدا کننده (e.g. 50,000)
                    fragment.amountLayout.getEditText().setText(
                            ViewUtils.formatWithSeparators(formatted)
                    );
                    fragment.amountLayout.getEditText().setSelection(formatted.length());
                }

                // فعال کردن دوباره listener
                fragment.amountLayout.getEditText().addTextChangedListener(this);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Guards on s, but every computation below uses fragment.price and fragment.amount.
        if (s != null && s.length() > 0) {
            // تبدیل قیمت فعلی به اعداد انگلیسی برای محاسبات
            fragment.price = ViewUtils.toEnglishDigits(fragment.price);
            fragment.price = ViewUtils.trimLeadingZeros(fragment.price);

            String finalTomanText;
            // amount must be present, because the upper limit subtracts it.
            if (!fragment.price.isEmpty() && !fragment.amount.isEmpty()) {

                // تبدیل ریال به تومان
                // اضافه کردن " تومان" در پایان
                StringBuilder builder = new StringBuilder();
                builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
                finalTomanText = builder.append(fragment.getString(R.string.toman)).toString();

                fragment.binding.noteView.setText(finalTomanText);

                // بررسی محدوده مجاز مبلغ
                long currentAmount = Long.parseLong(fragment.price);
                // Inclusive limits. With maxAmount 500000 and amount 200000, a price up to 300000
                // is accepted. parseLong throws on non-digit input.
                if (currentAmount >= fragment.minAmount &&
                        currentAmount <= fragment.maxAmount - Long.parseLong(fragment.amount)) {

                    // مبلغ معتبر است: رنگ را به آبی تغییر بده و پیام خطا را پاک کن
                    fragment.amountLayout.getEditText().setTextColor(
                            fragment.getResources().getColor(R.color.blue_btn)
                    );
                    // Clears any message left by an earlier out-of-range value.
                    fragment.binding.hintView.setText("");
                } else {

                    // مبلغ نامعتبر است: نمایش خطا و رنگ را به قرمز تغییر بده
                    fragment.amountLayout.setErrorEnabled(true);

                    // محاسبه حداکثر قابل شارژ
                    long remainingAmount = fragment.maxAmount - Long.parseLong(fragment.amount);

                    // نمایش پیام خطا (فرمت‌بندی شده)
                    String errorMessage = fragment.getString(R.string.max_charge_);
                    // The format string takes two values, a minimum and a remaining maximum, each
                    // with Persian digits and separators. remainingAmount goes negative once
                    // amount exceeds maxAmount.
                    fragment.binding.hintView.setText(String.format(
                            errorMessage,
                            ViewUtils.formatWithSeparators(ViewUtils.toPersianDigits("10000")), // حداقل (کد سخت شده)
                            ViewUtils.formatWithSeparators(ViewUtils.toPersianDigits(remainingAmount + "")) // حداکثر
                    ));

                    fragment.amountLayout.getEditText().setTextColor(
                            fragment.getResources().getColor(R.color.red_900)
                    );
                }
            }
        }
    }
}
