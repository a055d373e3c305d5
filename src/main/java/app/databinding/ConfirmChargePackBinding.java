/*
 * Abstract data-binding holder for the charge-pack confirmation screen. It keeps six views plus
 * two binding variables: the confirming fragment and a SIM type model. The constructor forwards
 * the binding component, root and field count to ViewDataBinding and stores those views.
 * Subclasses implement the two variable setters, and inflate builds an instance from the
 * fragment_confirm_charge_pack layout.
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

import ir.normevia.idpay.services.model.dashboard.internt.SimTypeModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;

abstract public class ConfirmChargePackBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final ImageView icon;
    public final FrameLayout frameContainer;
    public final CVButtonContinuation continueButton;
    public final ConstraintLayout contentLayout;
    public final CVToolbarV2 toolbar;
    public final TextView titleText;
    /**
     * Both variables start null, and this class never assigns them; only the setters of a subclass
     * can give them values.
     */
    public ConfirmChargePackFrg chargeFragment;
    public SimTypeModel simType;

    /**
     * Receives the views in the order a subclass casts them from its bindings array, and forwards
     * fieldCount unchanged to ViewDataBinding.
     */
    public ConfirmChargePackBinding(Object bc, View root, int fieldCount, FrameLayout frameContainer, CVButtonContinuation continueButton, Button actionButton, ConstraintLayout contentLayout, CVToolbarV2 toolbar, ImageView icon, ConstraintLayout headerLayout, TextView titleText, TextView operatorText, TextView phoneNumberText, TextView priceText) {
        super(bc, root, fieldCount);
        this.frameContainer = frameContainer;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    abstract public void setSimType(SimTypeModel simTypes2) ;
    abstract public void setChargeFragment(ConfirmChargePackFrg chargeFragment) ;

    /**
     * inflateInternal inflates the layout and creates its binding through the default component,
     * since null is passed here. The cast holds only if that layout's binding class extends this
     * one. attachToRoot decides whether the inflated view is added to root.
     */
    public static ConfirmChargePackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ConfirmChargePackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_charge_pack, root, attachToRoot, null);
    }
}
