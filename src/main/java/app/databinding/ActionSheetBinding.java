/*
 * Gives typed access to the views of an action sheet layout. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then keeps the button, the logo
 * image and three text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class ActionSheetBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final CVButtonContinuation actionButton;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView percentText;

  public final TextView amountText;

  static {
    INITIAL_VALUE = 0;
  }

  public ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVButtonContinuation actionButton, ImageView logoImage, TextView imgDismiss, TextView titleText,
      TextView percentBulk, TextView typeBulk, TextView subtitleText, TextView amountText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    // The view passed in as percentBulk is the one exposed as percentText.
    this.percentText = percentBulk;
    this.amountText = amountText;
  }
}
