/*
 * Holds the views of a QR taxi payment screen together with two binding variables, the fragment
 * and the QrTaxiData. Each variable is set through an abstract setter that a concrete subclass
 * implements. The constructor hands the binding component, root and local field count to
 * ViewDataBinding before keeping its view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiData;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;

public abstract class QrTaxiBinding extends ViewDataBinding {
   public VegetableFieldFrg fragment;
   public QrTaxiData taxiData;
   public final FrameLayout container;
   public final CVButtonContinuation continueButton;
   public final CVToolbarV2 toolbar;
   public final TextInputLayout inputLayout;
   public final CVAvatarView avatar;
   public final ConstraintLayout contentLayout;
   public final TextView titleText;
   public final TextView subtitleText;
    /**
     * The second ConstraintLayout argument, topLayout, is the one stored as contentLayout. brTop,
     * cons_payment, logoImage and textHead are accepted but not kept in fields.
     */
    public QrTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Barrier brTop, FrameLayout container, CVButtonContinuation continueButton,
                            ConstraintLayout cons_payment, CVToolbarV2 toolbar, TextInputLayout inputLayout,
                            ImageView logoImage, CVAvatarView avatar, ConstraintLayout topLayout,
                            TextView titleText, TextView subtitleText, TextView textHead) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.container = container;
                        this.continueButton = continueButton;
                        this.toolbar = toolbar;
                        this.inputLayout = inputLayout;
                        // The CVAvatarView and both title TextViews are stored under the same
                        // names as their arguments.
                        this.avatar = avatar;
                        this.contentLayout = topLayout;
                        this.titleText = titleText;
                        this.subtitleText = subtitleText;
    }
    public static final int INIT_FLAG = 0;
    public abstract void setFragment(VegetableFieldFrg Fragment);
    public abstract void setTaxiData(QrTaxiData TaxiData);

}
