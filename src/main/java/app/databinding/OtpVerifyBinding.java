/*
 * Abstract data-binding holder for the one-time-code verification screen, exposing the four code
 * entry boxes, the two view groups, the two text views, the toolbar and the continue button. The
 * static inflate builds the layout with no binding component. The fragment is supplied through the
 * abstract setFragment, and the public fragment field is left for a concrete binding to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CVButtonContinuation btnContinue;

  @NonNull
  public final AppCompatEditText edtFirst;

  @NonNull
  public final AppCompatEditText edtFourth;

  @NonNull
  public final AppCompatEditText edtSecond;

  @NonNull
  public final AppCompatEditText edtThird;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final CVToolbar toolbar;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  /**
   * Public and not final; this class never writes it, so it stays null until a subclass or a
   * caller assigns it.
   */
  public OtpVerifyFrg fragment;

  /**
   * The guidelines and txtThird are part of the mapped layout and are received here, but only the
   * views declared as fields are kept.
   */
  public OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVButtonContinuation btnContinue, AppCompatEditText edtFirst, AppCompatEditText edtFourth,
      AppCompatEditText edtSecond, AppCompatEditText edtThird, Group groupFirst, Group groupSecond,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      TextView txtFirst, TextView txtSecond, TextView txtThird, CVToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtFirst = edtFirst;
    this.edtFourth = edtFourth;
    this.edtSecond = edtSecond;
    this.edtThird = edtThird;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.toolbar = toolbar;
  }

  /**
   * Sets the fragment.
   *
   * @param fragment the fragment
   */
  public abstract void setFragment(@Nullable OtpVerifyFrg fragment);

    /**
     * Passes null as the binding component, so the data-binding runtime's default component is
     * used; the cast to OtpVerifyBinding relies on fragment_otp_verify producing this binding
     * type.
     */
    public static OtpVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OtpVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_verify, root, attachToRoot, null);
    }
}
