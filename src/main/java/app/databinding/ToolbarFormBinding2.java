/*
 * Defines the binding type for the fragment_bill_gas form layout. It keeps the continue button,
 * one content layout, the toolbar and the first input layout as final fields, and takes the rest
 * of the layout's views only as constructor parameters. inflate returns the concrete binding for
 * that layout through ViewDataBinding's inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final CVButtonContinuation continueButton;
   public final ConstraintLayout contentLayout;
   public final CVToolbarV2 toolbar;
   public final TextInputLayout inputLayout;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The parameter order follows the layout. contentLayout is the second of the ConstraintLayout
    * parameters, and the second input layout, image, text views and dividers are not stored.
    */
   public ToolbarFormBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, CVButtonContinuation continueButton, ConstraintLayout layout1, ConstraintLayout contentLayout, ConstraintLayout layout3, ConstraintLayout layout4, CVToolbarV2 toolbar, TextInputLayout inputLayout, TextInputLayout secondInputLayout, ImageView imageView, ConstraintLayout layout5, TextView text1, TextView text2, TextView text3, TextView text4, View divider1, View divider2) {
      super(bindingComponent, root, localFieldCount);
      this.continueButton = continueButton;
      this.contentLayout = contentLayout;
      this.toolbar = toolbar;
      this.inputLayout = inputLayout;
   }

    /**
     * Passes a null binding component. The cast relies on fragment_bill_gas producing a
     * ToolbarFormBinding2.
     */
    public static ToolbarFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ToolbarFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_gas, root, attachToRoot, null);
    }
}
