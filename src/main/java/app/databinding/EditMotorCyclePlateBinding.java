/*
 * Declares the view fields of a plate-editing screen and leaves setFragment to a concrete
 * subclass. The fields include a checkbox, a title, a continue button, a toolbar, a text input
 * layout and a nested BaseFormBinding for the plate input.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;

public abstract class EditMotorCyclePlateBinding extends ViewDataBinding {

    public final CVCheckBox termsCheckBox;

    public final AppCompatTextView titleText;

    public final FrameLayout container;

    public final CVButtonContinuation continueButton;

    /**
     * A nested binding rather than a view, so the plate input's own views are reached through this
     * object.
     */
    public final BaseFormBinding plateInput;

    public final CVToolbarV2 toolbar;

    public final TextInputLayout plateLayout;

    /**
     * Public and mutable, and not assigned by the constructor.
     */
    public EditMotorCyclePlateFrg fragment;

    public EditMotorCyclePlateBinding(Object obj, View view, int i, CVCheckBox cVCheckBox, AppCompatTextView appCompatTextView, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, BaseFormBinding baseFormBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CVToolbarV2 cVToolbarV2, TextInputLayout textInputLayout, TextView textView) {
        // The int is handed to ViewDataBinding as its count of observable fields.
        super(obj, view, i);
        // Fields are filled by parameter position, so the subclass must pass the views in exactly
        // this order.
        this.termsCheckBox=cVCheckBox;
        this.titleText=appCompatTextView;
        this.container=frameLayout;
        this.continueButton=cVButtonContinuation;
        this.plateInput=baseFormBinding;
        this.toolbar=cVToolbarV2;
        this.plateLayout=textInputLayout;
    }

    /**
     * Abstract here, so the concrete binding decides how the fragment is stored and when the views
     * rebind.
     */
    public abstract void setFragment(EditMotorCyclePlateFrg editMotorCyclePlateFrg);
}
