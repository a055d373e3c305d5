/*
 * Abstract binding for the wallet document detail screen that keeps the toolbar, a
 * NestedScrollView, a status text and eight CVTeInfo rows for amount, fee, wage, wallet, from, to,
 * note and comment, and declares setFragment for the WalletRDocDetailFrg stored in mFragment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg;

public abstract class WalletRDocDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CVTeInfo amountInfo;

  public final CVTeInfo walletInfo;

  public final CVTeInfo toInfo;

  public final CVTeInfo noteInfo;

  public final CVTeInfo commentInfo;

  public final CVTeInfo fromInfo;

  public final CVTeInfo feeInfo;

  public final NestedScrollView scrollView;

  public final AppCompatTextView statusText;

  public final CVToolbar toolbar;

  public final CVTeInfo wageInfo;

  public WalletRDocDetailFrg mFragment;

  static {
    // Assigned in the static block, so DEFAULT_VALUE is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  public WalletRDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVToolbar toolbar, Guideline guideline3, Guideline guideline4,
      NestedScrollView scrollView, CVTeInfo title, CVTeInfo amount, CVTeInfo fee, CVTeInfo wallet,
      CVTeInfo from, CVTeInfo to, CVTeInfo timeline, CVTeInfo wage, AppCompatTextView textView,
      AppCompatTextView statusText, CVTeInfo note) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, apart from the comment row assigned below.
    this.amountInfo = amount;
    this.walletInfo = wallet;
    this.toInfo = to;
    this.noteInfo = note;
    // the timeline row shows the document's comment
    this.commentInfo = timeline;
    this.fromInfo = from;
    this.feeInfo = fee;
    this.scrollView = scrollView;
    // statusText is an AppCompatTextView, kept apart from the CVTeInfo rows.
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.wageInfo = wage;
  }

  public abstract void setFragment(WalletRDocDetailFrg fragment);
}
