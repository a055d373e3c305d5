/*
 * Declares the abstract binding for the fragment_qr_show layout. The constructor receives a long
 * list of the layout's views and stores ten of them in public final fields. Subclasses must
 * implement setFragment to attach a QrShowFrg. inflate is the entry point: the data-binding
 * library inflates the layout and returns the binding it creates, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.QrShowFrg;

public abstract class QrShowBinding extends ViewDataBinding {

  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Unlike the view fields this one is public and not final, and this class never assigns it, so
   * it starts as null.
   */
  public QrShowFrg qrShowFragment;

  public final ConstraintLayout rPW;

  public final CVToolbar toolbar;

  public final AppCompatImageView qrImage;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView labelOneText;

  public final AppCompatTextView labelTwoText;

  public final AppCompatTextView labelThreeText;

  public final AppCompatTextView labelFourText;

  public QrShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view7, AppCompatImageView im_info, ConstraintLayout r_p_w, ConstraintLayout root_layout,
      CVToolbar toolbar, AppCompatImageView qrImage, ImageView logoImage,
      ConstraintLayout contentLayout, CVShadow customShadowView, CVShadow customShadowView4,
      CVShadow customShadowView5, View view18, View view19, AppCompatTextView titleText,
      TextView subtitleText, AppCompatTextView labelOneText, AppCompatTextView labelTwoText,
      AppCompatTextView labelThreeText, AppCompatTextView labelFourText) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rPW = r_p_w;
    this.toolbar = toolbar;
    this.qrImage = qrImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
  }

  public abstract void setFragment(QrShowFrg fragment);

    public static QrShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the layout resource
        // decides which generated binding comes back.
        return (QrShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_show, root, attachToRoot, null);
    }
}
