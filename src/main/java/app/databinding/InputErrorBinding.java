/*
 * Declares an abstract data binding for the edt_done layout, holding a continue button, a text
 * input layout and an error text view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class InputErrorBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final CVButtonContinuation submitButton;
    public final TextInputLayout inputLayout;
    public final TextView errorText;

    static {
        // Fixed at 0 and not read by the code here.
        DEFAULT_STATE = 0;
    }

    public InputErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation submitButton2, TextInputLayout inputLayout2, TextView errorText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton2;
        this.inputLayout = inputLayout2;
        this.errorText = errorText2;
    }

    public static InputErrorBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no binding component, so the caller has to attach the root
        // view itself; the cast relies on this layout producing an InputErrorBinding.
        return (InputErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edt_done, null, false, null);
    }
}
