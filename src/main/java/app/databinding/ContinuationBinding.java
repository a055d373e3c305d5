/*
 * Abstract binding for a continuation panel that keeps a continue button and four CVTeInfo rows;
 * it declares no variables or setters, so subclasses only look up views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

public abstract class ContinuationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CVButtonContinuation continueButton;

  public final CVTeInfo feeInfo;

  public final CVTeInfo subtitleInfo;

  public final CVTeInfo amountInfo;

  public final CVTeInfo titleInfo;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContinuationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVButtonContinuation continuation, Guideline guideline7,
      Guideline guideline8, CVTeInfo fe, CVTeInfo fe2, AppCompatTextView view17,
      CVTeInfo name, CVTeInfo id) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continuation;
    // Rows are taken by argument position: fe fills feeInfo, fe2 subtitleInfo, name amountInfo and
    // id titleInfo, so reordering the constructor arguments changes which view each field holds.
    this.feeInfo = fe;
    this.subtitleInfo = fe2;
    this.amountInfo = name;
    this.titleInfo = id;
  }
}
