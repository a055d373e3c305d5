/*
 * Abstract binding for the settlement transaction detail screen. It keeps a toolbar, a ScrollView
 * and fourteen text views for the transaction's title, amount, fee, date, status, reference,
 * payer, gateway, description, type, tracking, IBAN, bank and balance. It also exposes two
 * variables, mFragment and mTransaction, which subclasses fill through setFragment and
 * setTransaction.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionItemSettlementDetailFrg;

public abstract class TransactionSettlementDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView amountText;

  public final TextView bankText;

  public final TextView dateText;

  public final TextView descriptionText;

  public final TextView trackingText;

  public final TextView referenceText;

  public final TextView payerText;

  public final TextView statusText;

  public final TextView gatewayText;

  public final TextView titleText;

  public final TextView typeText;

  public final TextView ibanText;

  public final TextView balanceText;

  public final CVToolbar toolbar;

  public final TextView feeText;

  public final ScrollView scrollView;

  /**
   * mFragment and mTransaction are public and non-final, so they stay null until the subclass
   * setters assign them.
   */
  public TransactionItemSettlementDetailFrg mFragment;

  public RecordTransactionsModel mTransaction;

  static {
    // Assigned here instead of at the declaration, so DEFAULT_VALUE is not a compile-time constant
    // and other classes read it from the field.
    DEFAULT_VALUE = 0;
  }

  /**
   * The long argument list follows the layout's view order; the assignments below pair each field
   * with the parameter of the same name, so callers must keep that positional order.
   */
  public TransactionSettlementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline spaceDivider1, Guideline spaceDivider21,
      Guideline spaceDivider6, Guideline spaceDivider7, Guideline spaceVDivider1,
      ConstraintLayout constraintLayout21, ConstraintLayout constraintLayout181,
      ConstraintLayout constraintLayout62, ConstraintLayout constraintLayout151,
      ConstraintLayout constraintLayout541, ConstraintLayout constraintLayout551,
      ConstraintLayout constraintLayout522, ConstraintLayout constraintLayout36,
      ConstraintLayout constraintLayout371, ConstraintLayout constraintLayout38,
      CVToolbar toolbar, ScrollView scrollView,
      TextView spaceAuthorCode, TextView spaceAuthorCode1, TextView spaceAuthorCode21,
      TextView spaceAuthorCode3, TextView spaceAuthorCode4, TextView spaceAuthorCode5,
      TextView spaceAuthorCode6, TextView spaceAuthorCode7, TextView spaceAuthorCode8,
      TextView spaceAuthorCode9, TextView spaceAuthorCode10, TextView spaceAuthorCode11,
      TextView spaceAuthorCode12, TextView spaceAuthorCode13, AppCompatTextView spaceAuthorCode2,
      TextView titleText, TextView amountText, TextView feeText, TextView dateText,
      TextView statusText, TextView referenceText, TextView payerText, TextView gatewayText,
      TextView descriptionText, TextView typeText, TextView trackingText, TextView ibanText,
      TextView bankText, TextView balanceText, View space6, View space5, View space10, View space4,
      View space9, View space3, View space7, View space8, View space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.bankText = bankText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.trackingText = trackingText;
    this.referenceText = referenceText;
    this.payerText = payerText;
    this.statusText = statusText;
    this.gatewayText = gatewayText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.ibanText = ibanText;
    this.balanceText = balanceText;
    // toolbar is kept as a CVToolbar and scrollView as a ScrollView, so callers reach them typed,
    // without casts.
    this.toolbar = toolbar;
    this.feeText = feeText;
    this.scrollView = scrollView;
  }

  /**
   * The subclass implements this. It supplies the model that fills mTransaction.
   */
  public abstract void setTransaction(RecordTransactionsModel transactionModel);

  public abstract void setFragment(TransactionItemSettlementDetailFrg fragment);
}
