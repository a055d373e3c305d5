/*
 * Exposes the continue button, car plate view, icon, owner and driver info views and title of a
 * violation confirmation sheet, and builds the binding by inflating that layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVTeInfo;

public abstract class SheetConfirmViolationBinding extends ViewDataBinding {
  public final CVButtonContinuation continueButton;

  public final CVPlateCar plateCar;

  public final ImageView icon;

  public final CVTeInfo ownerInfo;

  public final CVTeInfo driverInfo;

  public final TextView titleText;

  public SheetConfirmViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVButtonContinuation continueButton, CVPlateCar plateCar, ImageView icon, CVTeInfo ownerInfo, CVTeInfo driverInfo,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.plateCar = plateCar;
    this.icon = icon;
    this.ownerInfo = ownerInfo;
    this.driverInfo = driverInfo;
    this.titleText = titleText;
  }

  public static SheetConfirmViolationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read, but inflation passes no component.
    androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
    // Inflation goes through the data binding mapper for R.layout.sheet_confirm_violation, and the
    // cast requires that layout to yield a subclass of this type. With attachToRoot true, the
    // inflated view is added to root.
    return (SheetConfirmViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_confirm_violation, root, attachToRoot, null);
  }
}
