package ir.normevia.idpay.view.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.callbacks4.ResultCallback;
import ir.normevia.idpay.services.model.dashboard.card.BankCardModel;

/**
 * Writes a card number as it is typed in groups of four ("6037-9912-3456-7890", 19 characters),
 * shows the logo of the bank whose prefix it starts with and reports the length of the text.
 */
public class CardNumberWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ImageView bankLogo;
    public final List<BankCardModel> bankCards;
    public final ResultCallback<Integer> lengthListener;

    public CardNumberWatcher(CardInputHolder holder) {
        this.layout = holder.layout;
        this.bankLogo = holder.bankLogo;
        this.bankCards = holder.bankCards;
        this.lengthListener = holder.lengthListener;
    }

    public CardNumberWatcher(Params params) {
        this.layout = params.layout;
        this.bankLogo = params.view;
        this.bankCards = params.banks;
        this.lengthListener = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // a saved card shows masked ("6280-23**-****-7890"): its stars stay
        String digits = ViewUtils.toEnglishDigits(s.toString()).replaceAll("[^0-9*]", "");
        if (digits.length() > 16) digits = digits.substring(0, 16);
        String formatted = ViewUtils.formatPan(digits, "-");
        EditText editText = layout.getEditText();
        if (!formatted.equals(s.toString()) && editText != null) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), formatted);
            editText.addTextChangedListener(this);
        }
        layout.setError(null);
        if (bankLogo != null && bankCards != null) loadBankLogo(digits, bankCards, bankLogo, false);
        if (lengthListener != null) lengthListener.onResult(formatted.length());
    }

    /**
     * 16 digits (a masked saved card's stars count), separators aside; with checksum the digits must
     * all be there and the Luhn check digit must fit as well.
     */
    public static boolean isValid(String pan, boolean checksum) {
        String digits = ViewUtils.toEnglishDigits(pan).replaceAll("[^0-9*]", "");
        if (digits.length() != 16) return false;
        if (!checksum) return true;
        if (digits.contains("*")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = digits.charAt(i) - '0';
            if (i % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    public static boolean isValidCardNumber(String pan, boolean checksum) {
        return isValid(pan, checksum);
    }

    /**
     * Shows the logo of the bank whose card prefix pan starts with. Without a match the logo is
     * cleared, unless keep is set.
     */
    public static void loadBankLogo(String pan, List<BankCardModel> banks, ImageView logo, boolean keep) {
        String digits = ViewUtils.removeNonDigits(pan);
        if (banks != null && digits.length() >= 6) {
            for (BankCardModel bank : banks) {
                if (bank.getPrefixes() == null) continue;
                for (String prefix : bank.getPrefixes()) {
                    if (prefix != null && !prefix.isEmpty() && digits.startsWith(prefix)) {
                        ViewUtils.loadImage(logo, bank.getLogo());
                        return;
                    }
                }
            }
        }
        if (!keep) logo.setImageDrawable(null);
    }

    /**
     * The card input with what its watcher updates.
     */
    public static class CardInputHolder {
        public final TextInputLayout layout;
        public ImageView bankLogo;
        public List<BankCardModel> bankCards;
        public ResultCallback<Integer> lengthListener;

        public CardInputHolder(TextInputLayout layout) {
            this.layout = layout;
        }
    }

    /**
     * The card input, the view that shows the bank logo and the banks to match against.
     */
    public static class Params {
        public final TextInputLayout layout;
        public ImageView view;
        public List<BankCardModel> banks;

        public Params(TextInputLayout layout) {
            this.layout = layout;
        }
    }
}
