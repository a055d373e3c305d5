/*
 * Abstract binding for the optional-fields gateway form. It keeps the progress frame, toolbar and
 * five input components as fields, and its static inflate builds the concrete binding from the
 * fragment_filed_optional_gateway layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldOptional;

public abstract class FieldOptionalBinding extends ViewDataBinding {

    /**
     * This is the only field that is not final. It stays null until a subclass's setFieldOptional
     * sets it.
     */
    public FieldOptional mFieldOptional;
    public final FrameLayout flPbDialog;
    public final CVToolbar toolbar;
    public final InputComponent tiAmount;
    public final InputComponent tiCode;
    public final InputComponent tiDate;
    public final InputComponent tiMulti;
    public final InputComponent tiName;

    public FieldOptionalBinding(Object obj,
                                View view,
                                int i,
                                View view02,
                                FrameLayout frameLayout,
                                CVToolbar cvToolbar,
                                Guideline guideline,
                                Guideline guideline02,
                                CVShadow cVShadow,
                                Space space,
                                InputComponent inputComponent,
                                InputComponent inputComponent02,
                                InputComponent inputComponent03,
                                InputComponent inputComponent04,
                                InputComponent inputComponent05) {
        super(obj, view, i);
        this.flPbDialog = frameLayout;
        this.toolbar = cvToolbar;
        // The five InputComponent parameters go in order to amount, code, date, multi and name.
        this.tiAmount = inputComponent;
        this.tiCode = inputComponent02;
        this.tiDate = inputComponent03;
        this.tiMulti = inputComponent04;
        this.tiName = inputComponent05;
    }

    public abstract void setFieldOptional(FieldOptional fieldOptional);

    /**
     * inflateInternal inflates the layout with no DataBindingComponent and returns the binding the
     * library maps to it. The cast requires that binding to extend this class. With attachToRoot
     * false, root only supplies layout params.
     */
    public static FieldOptionalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FieldOptionalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filed_optional_gateway, root, attachToRoot, null);
    }
}
