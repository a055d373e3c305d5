/*
 * Abstract data-binding base for the custom-field gateway option screen, holding the views a
 * subclass passes in and the FieldCustom instance it binds. The constructor copies into final
 * fields the container, three divider views, the continue button and the toolbar. It also copies
 * six text input layouts, three option buttons, three Groups and three InputComponents, while the
 * four guidelines are accepted and dropped. inflate builds an instance from the
 * fragment_field_custom_gateway layout; setField is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldCustom;

public abstract class FieldCustomBinding extends ViewDataBinding {

    public final View viewTop;
    public final View viewMiddle;
    public final View viewBottom;
    public final CVButtonContinuation btnContinuation;
    public final CVToolbar toolbar;
    public final TextInputLayout titleLayout;
    public final TextInputLayout subtitleLayout;
    public final TextInputLayout valueLayout;
    public final TextInputLayout value1Layout;
    public final TextInputLayout value2Layout;
    public final TextInputLayout value3Layout;
    public final FrameLayout layoutContainer;
    public final AppCompatButton optionButton1;
    public final AppCompatButton optionButton2;
    public final AppCompatButton optionButton3;
    /**
     * ConstraintLayout Groups, each switching the visibility of the views it references together.
     */
    public final Group customGroup1;
    public final Group customGroup2;
    public final Group customGroup3;
    /**
     * Hold the customValueNCvInput arguments; the field names differ from the parameter names.
     */
    public final InputComponent customValue1View;
    public final InputComponent customValue2View;
    public final InputComponent customValue3View;


    /**
     * Null until assigned; this class never writes it.
     */
    public FieldCustom field;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Parameter order differs from field order: layoutContainer comes right after localFieldCount,
     * before the divider views, so callers must pass arguments in this order.
     */
    public FieldCustomBinding(Object bindingComponent,
                              View view,
                              int localFieldCount,
                              FrameLayout layoutContainer,
                              View viewTop,
                              View viewMiddle,
                              View viewBottom,
                              CVButtonContinuation btnContinuation,
                              CVToolbar toolbar,
                              TextInputLayout titleLayout,
                              TextInputLayout subtitleLayout,
                              TextInputLayout valueLayout,
                              TextInputLayout value1Layout,
                              TextInputLayout value2Layout,
                              TextInputLayout value3Layout,
                              AppCompatButton optionButton1,
                              AppCompatButton optionButton2,
                              AppCompatButton optionButton3,
                              Group customGroup1,
                              Group customGroup2,
                              Group customGroup3,
                              Guideline guideline,
                              Guideline guideline2,
                              Guideline guideline3,
                              Guideline guideline4,
                              InputComponent customValue1CvInput,
                              InputComponent customValue2CvInput,
                              InputComponent customValue3CvInput) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(bindingComponent, view, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.viewTop = viewTop;
        this.viewMiddle = viewMiddle;
        this.viewBottom = viewBottom;
        this.btnContinuation = btnContinuation;
        this.toolbar = toolbar;
        this.titleLayout = titleLayout;
        this.subtitleLayout = subtitleLayout;
        this.valueLayout = valueLayout;
        this.value1Layout = value1Layout;
        this.value2Layout = value2Layout;
        this.value3Layout = value3Layout;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.customGroup1 = customGroup1;
        this.customGroup2 = customGroup2;
        this.customGroup3 = customGroup3;
        this.customValue1View = customValue1CvInput;
        this.customValue2View = customValue2CvInput;
        this.customValue3View = customValue3CvInput;
    }

    public abstract void setField(FieldCustom field);

    /**
     * Passes a null binding component, so the default one applies; when attachToRoot is true the
     * inflated view is also added to root. The result is cast to this type, so the layout's
     * binding must extend it.
     */
    public static FieldCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FieldCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_field_custom_gateway, root, attachToRoot, null);
    }
}
