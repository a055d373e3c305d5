/*
 * Abstract binding base for a motor-violation confirmation sheet, holding a continue button, an
 * included form binding, an image, two info views and a text view. The static inflate method
 * inflates the sheet_confirm_motor_violation layout and casts the result to this type.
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
import ir.normevia.idpay.view.customview.CVTeInfo;

public abstract class SheetConfirmMotorViolationBinding extends ViewDataBinding {

    // views
    public final CVButtonContinuation continuation;
    /**
     * Binding of an included layout, so that layout's own views are reached through this object
     * rather than through fields here.
     */
    public final BaseFormBinding includedBinding;
    public final ImageView imageView;
    public final CVTeInfo firstInfo;
    public final CVTeInfo secondInfo;
    public final TextView textView;

    public SheetConfirmMotorViolationBinding(Object bindingComponent, View root, int localFieldCount, CVButtonContinuation continuation, BaseFormBinding includedBinding, ImageView imageView, CVTeInfo firstInfo, CVTeInfo secondInfo, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.continuation = continuation;
        this.includedBinding = includedBinding;
        this.imageView = imageView;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.textView = textView;
    }

    public static SheetConfirmMotorViolationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.sMapper;
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // can still supply layout parameters.
        return (SheetConfirmMotorViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_confirm_motor_violation, root, attachToRoot, null);
    }
}
