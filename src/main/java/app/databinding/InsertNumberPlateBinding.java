/*
 * Keeps seven of the ten view arguments of the plate inquiry form for a subclass, along with a
 * fragment variable that only the subclass's setFragment assigns.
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
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;

/**
 * Abstract binding for the violation inquiry form (fragment_number_plate): the owner's phone in
 * inputFirst and national code in inputSecond.
 */
public abstract class InsertNumberPlateBinding extends ViewDataBinding {
    public final FrameLayout bottomSheet;
    public final CVButtonContinuation buttonContinue;
    public final CVToolbarV2 toolbar;
    /**
     * Declared before inputFirst, but it holds the national-code argument, which comes first in
     * the argument list. The constructor pairs fields with arguments, not with declaration order.
     */
    public final TextInputLayout inputSecond;
    public final TextInputLayout inputFirst;
    public final CoordinatorLayout rootLayout;
    public final CVPlateCar cvPlate;
    /**
     * Null until a subclass's setFragment stores it.
     */
    public InsertNumberPlateFrg fragment;

    /**
     * cons0, constraintLayout4 and textView are accepted but not stored. The two TextInputLayout
     * arguments come national code first, then phone, so swapping them compiles and binds the
     * wrong inputs.
     */
    public InsertNumberPlateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomSheet,
                                    CVButtonContinuation btnContinue, ConstraintLayout cons0,
                                    ConstraintLayout constraintLayout4, CVPlateCar cvPlate, CVToolbarV2 cvToolbar,
                                    TextInputLayout edtNationalCode, TextInputLayout edtPhone, CoordinatorLayout parent,
                                    TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.buttonContinue = btnContinue;
        this.toolbar = cvToolbar;
        this.inputSecond = edtNationalCode;
        this.inputFirst = edtPhone;
        this.rootLayout = parent;
        this.cvPlate = cvPlate;
    }

    public abstract void setFragment(InsertNumberPlateFrg fragment);
}
