/*
 * Text watcher that keeps QrTopFrg's amount field formatted while the user types, and stores the
 * formatted result in fragment.amountValue. Once text changes, it normalizes fragment.price in
 * place and shows a tenth of it, with the toman string, in labelSubtitle.
 */
package qr.base;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public class QrTopPriceWatcher implements TextWatcher {
  public final QrTopFrg fragment;

  public QrTopPriceWatcher(QrTopFrg fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (fragment.price != null && fragment.price.length() > 0) {
      // The cleaned string replaces fragment.price itself, so later readers see the normalized
      // digits.
      fragment.price = ViewUtils.cleanNumber(ViewUtils.normalizeNumber(fragment.price));
      if (!fragment.price.isEmpty() && ViewUtils.isNumeric(fragment.price)) {
        StringBuilder builder = new StringBuilder();
        // Long division drops the remainder: 50000 displays as the formatted 5000 plus the toman
        // string, and 9 displays as 0.
        builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
        String priceWithLiQ = builder.append(fragment.getString(R.string.toman)).toString();
        fragment.binding.labelSubtitle.setText(priceWithLiQ);
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    Objects.toString(s);
    if (s != null && !s.toString().isEmpty()) {
      String _amount = ViewUtils.normalizeNumber(s.toString());
      // Skipping text that equals amountValue stops the watcher from reformatting what it has just
      // written.
      if (!(!ViewUtils.isNumeric(_amount)) && !s.toString().equals(
          fragment.amountValue)) {
        // Detaching before setText prevents a recursive callback. Reattaching after the block
        // keeps the watcher live either way.
        fragment.amountLayout.getEditText().removeTextChangedListener(this);
        // Stripping "$", "," and "." first means "3,400" reaches Double.parseDouble as "3400",
        // giving 3400.0.
        _amount = _amount.replaceAll("[$,.]", "");
        String cleanString = ViewUtils.cleanNumber(_amount);
        if (!cleanString.isEmpty()) {
          String _output = ViewUtils.formatAmount(String.valueOf(Double.parseDouble(cleanString)));
          ViewUtils.toDisplayText(_output);
          fragment.amountValue = _output;
          fragment.amountLayout.getEditText().setText(ViewUtils.toDisplayText(_output));
          fragment.amountLayout.getEditText().setSelection(_output.length());
        }
        fragment.amountLayout.getEditText().addTextChangedListener(this);
      }
    }
  }
}
