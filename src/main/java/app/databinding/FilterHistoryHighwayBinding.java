/*
 * Abstract data-binding holder for the highway history filter screen: the constructor receives the
 * inflated views and keeps a subset of them as public final fields, so the screen's code can reach
 * the inputs, hint texts, toolbar and continue button without calling findViewById. It extends
 * ViewDataBinding, so the super call carries the binding component, root view and local field
 * count into the data-binding runtime. The fragment reaches the layout only through setFragment,
 * which this class leaves abstract for a concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;

/**
 * Every final view field is marked NonNull because the constructor assigns each one from an
 * argument it receives from the layout-mapping code.
 */
public abstract class FilterHistoryHighwayBinding extends ViewDataBinding {
  @NonNull
  public final CVButtonContinuation btnContinue;

  @NonNull
  public final AppCompatEditText edtFirst;

  @NonNull
  public final AppCompatEditText edtSecond;

  @NonNull
  public final InputComponent inputFirst;

  @NonNull
  public final InputComponent inputFourth;

  @NonNull
  public final InputComponent inputSecond;

  @NonNull
  public final InputComponent inputThird;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextInputLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final AppCompatTextView requestedProductsHint;

  @NonNull
  public final AppCompatTextView requestedProductsText;

  @NonNull
  public final LinearLayout sanadMalekiyat;

  @NonNull
  public final AppCompatTextView secondHint;

  @NonNull
  public final CVToolbarV2 toolbar;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final TextView txt_second;

  /**
   * Public field for the bound fragment; nothing in this class assigns it, since writing it is
   * left to the abstract setFragment.
   */
  public FilterHistoryHighwayFrg mFragment;

  /**
   * Parameter order follows the caller's mapping, not the order of the fields, so a new view must
   * be added here and at every call site in the same position.
   */
  public FilterHistoryHighwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutMain, CVButtonContinuation btnSend, AppCompatTextView requestedProductsHint,
      AppCompatTextView requestedProductsText, AppCompatTextView secondHint, AppCompatTextView txtHint,
      ConstraintLayout constraintLayout, CVToolbarV2 toolbar, TextInputLayout layoutSecond,
      AppCompatEditText edtFirst, AppCompatEditText edtSecond, InputComponent inputFirst,
      InputComponent inputFourth, InputComponent inputSecond, InputComponent inputThird,
      LinearLayout layoutThird, LinearLayout layoutSms, LinearLayout sanadMalekiyat, TextView txtError,
      TextView txtFirst, TextView txtMain, TextView txtSecond, TextView txtThird, TextView txtTitle) {
    // The super call must come first, so the data-binding runtime is set up for this root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    // The argument named btnSend is stored under the field name btnContinue, so screen code uses
    // the field name.
    this.btnContinue = btnSend;
    this.requestedProductsHint = requestedProductsHint;
    this.requestedProductsText = requestedProductsText;
    this.secondHint = secondHint;
    this.txtHint = txtHint;
    this.toolbar = toolbar;
    this.layoutSecond = layoutSecond;
    this.edtFirst = edtFirst;
    this.edtSecond = edtSecond;
    this.inputFirst = inputFirst;
    this.inputFourth = inputFourth;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.layoutThird = layoutThird;
    this.sanadMalekiyat = sanadMalekiyat;
    // The txtSecond argument is kept in the field txt_second, with an underscore in its name,
    // unlike the other fields.
    this.txt_second = txtSecond;
  }

  /**
   * Sets the fragment.
   *
   * @param fragment the fragment
   */
  public abstract void setFragment(@Nullable FilterHistoryHighwayFrg fragment);
}
