/*
 * Abstract binding base for a motorcycle number-plate entry form. It holds the fragment variable
 * and the views that subclasses and callers reach, and leaves setFragment to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;

public abstract class MotorPlateBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns fragment, so it stays null until it is set elsewhere.
     */
    public InsertMotorNumberPlateFrg fragment;
    public final BaseFormBinding toolbarInclude;
    public final CVButtonContinuation submitButton;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout codeInput;
    public final TextInputLayout plateInput;
    public final FrameLayout frameLayout;
    public final CoordinatorLayout coordinatorLayout;

    public MotorPlateBinding(Object obj, View v, int i
            , FrameLayout frmBottom
            , CVButtonContinuation btnApply
            , ConstraintLayout lytImgMotor
            , ConstraintLayout lytMapSelectNumberPlate
            , BaseFormBinding toolbar
            , CVToolbarV2 toolbarMotorPlate
            , TextInputLayout motorNumberPlate
            , TextInputLayout motorNumberPlateOne
            , CoordinatorLayout mainContent
            , TextView teCodeError
    ) {
        super(obj, v, i);
        // Arguments are renamed as they are stored. btnApply becomes submitButton. The included
        // BaseFormBinding toolbar becomes toolbarInclude, while toolbarMotorPlate becomes toolbar.
        // motorNumberPlate and motorNumberPlateOne become plateInput and codeInput. The two
        // ConstraintLayouts and teCodeError are not kept.
        this.frameLayout = frmBottom;
        this.submitButton = btnApply;
        this.toolbarInclude = toolbar;
        this.toolbar = toolbarMotorPlate;
        this.plateInput = motorNumberPlate;
        this.codeInput = motorNumberPlateOne;
        this.coordinatorLayout = mainContent;
    }

    public abstract void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg fragment);
}
