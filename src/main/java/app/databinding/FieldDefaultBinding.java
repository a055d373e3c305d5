/*
 * Abstract base binding for a gateway option screen: it exposes a container, toolbar and two
 * InputComponents plus a FieldDefault variable. The static inflate method inflates the layout and
 * returns the matching binding.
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
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldDefault;

public abstract class FieldDefaultBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is not inlined into callers as a constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final InputComponent firstInput;
    public final FrameLayout container;
    public final InputComponent secondInput;
    public final CVToolbar toolbar;
    public FieldDefault fieldDefault;

    /**
     * firstInput and secondInput share a type, so which one lands in each field depends only on
     * argument order.
     */
    public FieldDefaultBinding(Object bindingComponent, View root, int localFieldCount, View view, FrameLayout container, CVToolbar toolbar, Guideline startGuideline, Guideline endGuideline, CVShadow shadow, Space space, InputComponent firstInput, InputComponent secondInput) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    public abstract void setFieldDefault(FieldDefault fieldDefault);

    public static FieldDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The cast throws
        // ClassCastException if the layout's binding is not a FieldDefaultBinding, and null is
        // passed as the binding component.
        return (FieldDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filed_default_gateway, root, attachToRoot, null);
    }
}
