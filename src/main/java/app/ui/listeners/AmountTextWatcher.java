/*
 * Reformats the amount typed into the wallet-document filter field. Each edit is stripped to
 * digits, formatted, saved in the fragment's filterText and written back into the same EditText.
 * The watcher compares new text against filterText and detaches itself around the write, so its
 * own output is not handled again.
 */
package app.ui.listeners;

import app.databinding.FormUtils;
import ir.normevia.idpay.view.ui.fragment.business.wallet.FilterWalletDoc;
import ir.normevia.idpay.view.util.ViewUtils;

public class AmountTextWatcher implements android.text.TextWatcher {
    public final FilterWalletDoc filterDoc;

    public AmountTextWatcher(FilterWalletDoc filterWalletDoc) {
        this.filterDoc = filterWalletDoc;
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null or empty text is skipped. Text equal to filterText, the last value this watcher
        // stored, is skipped too.
        if (charSequence != null && !charSequence.toString().isEmpty()
                && !charSequence.toString().equals(this.filterDoc.filterText)) {
            // detach while rewriting the text so the change does not re-enter this watcher
            this.filterDoc.binding.inputLayout.getEditText().removeTextChangedListener(this);
            // Every '$', ',' and '.' is removed before normalizing, so '1,234' becomes '1234' at
            // this step.
            String digits = ViewUtils.cleanAmount(ViewUtils.normalizeDigits(charSequence.toString()
                    .replaceAll("[$,.]", "")));
            // When nothing usable remains, the typed text stays in the field and filterText keeps
            // its old value.
            if (!digits.isEmpty()) {
                String amount = FormUtils.formatNumber(digits);
                FilterWalletDoc filterWalletDoc = this.filterDoc;
                filterWalletDoc.filterText = amount;
                filterWalletDoc.binding.inputLayout.getEditText().setText(ViewUtils.formatAmount(amount));
                this.filterDoc.binding.inputLayout.getEditText().setSelection(amount.length());
            }
            // Re-attached outside the inner branch so the watcher is restored even when no rewrite
            // took place.
            this.filterDoc.binding.inputLayout.getEditText().addTextChangedListener(this);
        }
    }
}
