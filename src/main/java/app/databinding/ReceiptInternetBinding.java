/*
 * Gives typed access to the views of an internet package receipt screen and to two binding
 * variables, the PaymentSimModel and the receipt fragment. The static inflate method inflates
 * R.layout.layout_internet_receipt through ViewDataBinding and casts the result to this type. A
 * concrete subclass implements the two setters. The constructor keeps only some of the views it is
 * given, matched by parameter position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ReceiptInternetFragment;

public abstract class ReceiptInternetBinding extends ViewDataBinding {
   public PaymentSimModel paymentSim;
   public ReceiptInternetFragment fragment;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout receiptInfoLayout;
   public final CVToolbarV2 toolbar;
   public final AppCompatImageView backIcon;
   public final ImageView logoImage;
   public final ImageView shareIcon;
   public final ScrollView scrollView;
   public final ReceiptV2 receiptView;
   public final TextView amountText;
   public final TextView bottomLabel;
   public final TextView f2Type;
   public final TextView f3;
   public final TextView f3Amount;
   public final TextView f3Type;
   public final TextView f4;
   public final TextView f5;
    /**
     * Several fields differ from their arguments: data2 becomes receiptInfoLayout, qrLogo becomes
     * logoImage and f1Price becomes bottomLabel. The ImageView share becomes shareIcon, not the
     * AppCompatImageView argument that is itself named shareIcon.
     */
    public ReceiptInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout content, ConstraintLayout data1, ConstraintLayout data2,
                                     ConstraintLayout footer, CVToolbarV2 toolbar, AppCompatImageView backBtn,
                                     ImageView qrLogo, ImageView qrImg, ImageView share,
                                     AppCompatImageView shareIcon, AppCompatImageView statusImage,
                                     ScrollView scroll, ReceiptV2 cvReceipt, TextView amount, TextView f1Price,
                                     TextView f1Type, TextView f2Amount, TextView f2Price, TextView f2Type,
                                     TextView f3, TextView f3Amount, TextView f3Price, TextView f3Type,
                                     TextView f4, TextView f4Amount, TextView f4Price, TextView f4Type,
                                     TextView f1Amount, TextView f1, TextView f2, TextView f5) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.rootLayout = content;
                        this.receiptInfoLayout = data2;
                        this.toolbar = toolbar;
                        this.backIcon = backBtn;
                        this.logoImage = qrLogo;
                        this.shareIcon = share;
                        this.scrollView = scroll;
                        this.receiptView = cvReceipt;
                        this.amountText = amount;
                        this.bottomLabel = f1Price;
                        this.f2Type = f2Type;
                        this.f3 = f3;
                        this.f3Amount = f3Amount;
                        this.f3Type = f3Type;
                        this.f4 = f4;
                        this.f5 = f5;
    }
    public static final int sDefaultFlag = 0;
    public abstract void setPaymentSim(PaymentSimModel PaymentSim);
    /**
     * The setter for the fragment variable is named setReceiptFragment rather than setFragment, so
     * callers must use this name.
     */
    public abstract void setReceiptFragment(ReceiptInternetFragment Fragment);

    /**
     * Passes a null binding component and casts the result, so the cast throws ClassCastException
     * if the layout's binding is not a ReceiptInternetBinding. As with LayoutInflater,
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ReceiptInternetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ReceiptInternetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_internet_receipt, root, attachToRoot, null);
    }
}
