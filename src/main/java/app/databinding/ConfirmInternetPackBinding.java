/*
 * Defines the binding type for the internet pack confirmation screen. It stores a subset of the
 * layout's views as final fields and holds two variables, the fragment and the pack model, whose
 * setters a concrete subclass must implement. inflate builds the concrete instance from the
 * fragment_confirm_internet_pack layout through ViewDataBinding's inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;

public abstract class ConfirmInternetPackBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   /**
    * Bound variable; it is assigned through the abstract setFragment, and packModel below is
    * assigned through setPackModel.
    */
   public ConfirmInternetPackFrg fragment;
   public PackInternetModel packModel;
   public final FrameLayout frameLayout;
   public final CVButtonContinuation continueButton;
   public final CVToolbarV2 toolbar;
   public final ImageView imageView;
   public final ConstraintLayout contentLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView descriptionText;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Receives every view of the layout in a fixed order but keeps only eight. The button, the
    * first two ConstraintLayouts and the text views text2, text3, text4, text6 and text7 are not
    * stored in fields.
    */
   public ConfirmInternetPackBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, CVButtonContinuation continueButton, Button button, ConstraintLayout layout1, ConstraintLayout layout2, CVToolbarV2 toolbar, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, TextView text2, TextView text3, TextView text4, TextView subtitleText, TextView text6, TextView text7, TextView descriptionText) {
      super(bindingComponent, root, localFieldCount);
      this.frameLayout = frameLayout;
      this.continueButton = continueButton;
      this.toolbar = toolbar;
      this.imageView = imageView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.descriptionText = descriptionText;
   }

   public abstract void setFragment(ConfirmInternetPackFrg fragment);

   public abstract void setPackModel(PackInternetModel packModel);

    /**
     * Passes a null binding component. The cast holds only because this layout resource produces a
     * ConfirmInternetPackBinding; attachToRoot works as in LayoutInflater.
     */
    public static ConfirmInternetPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ConfirmInternetPackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_internet_pack, root, attachToRoot, null);
    }
}
