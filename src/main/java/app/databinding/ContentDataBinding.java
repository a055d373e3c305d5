/*
 * Gives several layouts one abstract ViewDataBinding base whose six constructors differ only in
 * the views they accept. Every constructor passes just the binding component, root view and local
 * field count to the superclass. None of the view arguments is stored and the class declares no
 * fields, so subclasses must keep any view references they need themselves. Which overload runs is
 * fixed at compile time by the number and static types of the arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class ContentDataBinding extends ViewDataBinding {
   /**
    * Used when a subclass has no named views to hand over.
    */
   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView amountCard, AppCompatImageView canceledImage, ImageView imageDate, CardView discountCard) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * A single TextView argument selects this overload; a lone view of another type would not match
    * it.
    */
   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView line1Bill) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Two View arguments resolve here, and since every widget is a View, any pair of views fits
    * this signature.
    */
   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstView, View secondView) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView icon, CVAvatarView nameFactor, TextView earningDate, TextView tvStatus) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout amountLayout, ConstraintLayout cardLayout, ImageView imgOrder, TextView tvOrderTitle, TextView tvFactorNumb, TextView tvDesc, View layoutOrder, View separator) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * The longest overload takes 23 views, all ignored. A subclass must pass them in this same
    * order and with these types to select it.
    */
   public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout baseLayout, ConstraintLayout contentLayout, ConstraintLayout couponCheckout, ConstraintLayout couponLayout, ConstraintLayout activeCoponLayout, ConstraintLayout msgStatus, ConstraintLayout layoutStatus, CVToolbar cvToolbar, TextInputLayout texInputLayout, ImageView imgClose, ImageView imageView26, ImageView imageView27, ImageView imgMessage, TextView couponDate, TextView divider, TextView type, TextView couponType, TextView descCoupon, TextView title, TextView category, TextView tvAmount, TextView textView21, TextView activationFail) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
