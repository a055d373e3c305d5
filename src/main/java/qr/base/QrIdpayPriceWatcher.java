/*
 * Text watcher for QrIdpayFrg's amount field. As the user types, it reformats the number in place
 * and stores the formatted value in fragment.amountValue. After each change it cleans
 * fragment.price, writes it back, and shows it divided by ten with the toman string in priceText.
 */
package qr.base;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public class QrIdpayPriceWatcher implements TextWatcher {
  public final QrIdpayFrg fragment;

  public QrIdpayPriceWatcher(QrIdpayFrg fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (fragment.price != null && fragment.price.length() > 0) {
      fragment.price = ViewUtils.cleanNumber(ViewUtils.normalizeNumber(fragment.price));
      if (!fragment.price.isEmpty() && ViewUtils.isNumeric(fragment.price)) {
        StringBuilder builder = new StringBuilder();
        // Integer division truncates: a price of 25000 shows as the formatted 2500 plus the toman
        // string, and 25 shows as 2.
        builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
        String priceWithLiQ = builder.append(fragment.getString(R.string.toman)).toString();
        fragment.binding.priceText.setText(priceWithLiQ);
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
      // Text equal to the value this watcher last stored is skipped, so its own rewrite is not
      // formatted again.
      if (!(!ViewUtils.isNumeric(_amount)) && !s.toString().equals(
          fragment.amountValue)) {
        // The watcher is removed while it writes the field, so setText does not re-enter
        // onTextChanged. It is re-added afterwards, even when nothing was written.
        fragment.amountLayout.getEditText().removeTextChangedListener(this);
        // This removes dollar signs, commas and dots, so "1,250" becomes "1250" and is parsed as
        // 1250.0 before formatAmount.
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
