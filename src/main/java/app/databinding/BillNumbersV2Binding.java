/*
 * Holds references to the views of a bill-numbers screen, plus a mutable fragment field, for
 * Android data binding. The constructor hands the binding component, root view and local field
 * count straight to ViewDataBinding and then takes 23 views, of which 12 are kept in final fields.
 * The others, such as firstLayout, thirdLayout, editBillNumberLayout and line1Bill, are accepted
 * only to fill their positions. Binding behaviour itself is left to subclasses through
 * setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public abstract class BillNumbersV2Binding extends ViewDataBinding {
   public static final int NONE = 0;
   /**
    * The constructor does not assign this, so it stays null until other code writes it.
    */
   public BillNumbersV2Frg fragment;
   public final FrameLayout frameLayout;
   public final CVButtonContinuation cvContinue;
   public final ConstraintLayout constraintLayout;
   public final CVToolbarV2 cvToolbar;
   public final TextInputLayout editNationalCodeLayout;
   public final FrameLayout innerFrameLayout;
   public final AppCompatImageView imageOne;
   public final AppCompatImageView imageTwo;
   public final AppCompatImageView imageThree;
   public final AppCompatImageView imageFour;
   public final ConstraintLayout layoutParent;
   public final TextView labelBillNumbers;

   /**
    * Arguments are positional, so callers must pass views in exactly this order. Several
    * neighbours share a type, such as the three ConstraintLayout slots, so a swap would still
    * compile.
    */
   public BillNumbersV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CVButtonContinuation cvContinue, ConstraintLayout firstLayout, ConstraintLayout constraintLayout, ConstraintLayout thirdLayout, CVToolbarV2 toolbar, TextInputLayout editBillNumberLayout, TextInputLayout editNationalCodeLayout, FrameLayout innerFrameLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, ImageView imageView39, ImageView imageView40, AppCompatImageView imageThree, AppCompatImageView imageFour, ConstraintLayout layoutParent, ScrollView layoutScroll, TextView tvAvatarTitle, TextView tvAvatarDesc, TextView labelBillNumbers, TextView tvBillNumberSample, View line1Bill, View line2Bill) {
      super(_bindingComponent, _root, _localFieldCount);
      this.frameLayout = frameLayout;
      this.cvContinue = cvContinue;
      this.constraintLayout = constraintLayout;
      // The toolbar parameter is stored under the name cvToolbar.
      this.cvToolbar = toolbar;
      this.editNationalCodeLayout = editNationalCodeLayout;
      this.innerFrameLayout = innerFrameLayout;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.layoutParent = layoutParent;
      this.labelBillNumbers = labelBillNumbers;
   }

   public abstract void setFragment(BillNumbersV2Frg fragment);
}
