/*
 * Base binding for a single-code form that keeps the code input layout, the submit button and a
 * title text, and declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class ContinuationFormBinding extends ViewDataBinding {
    public final TextInputLayout codeInputLayout;
    public final CVButtonContinuation submitButton;
    public final AppCompatTextView titleText;

    /**
     * btnRegister becomes submitButton, edtPin becomes codeInputLayout and textView4 becomes
     * titleText; the guideline arguments are not kept.
     */
    public ContinuationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.normevia.idpay.view.customview.CVButtonContinuation btnRegister, TextInputLayout edtPin, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnRegister;
        this.codeInputLayout = edtPin;
        this.titleText = textView4;
    }
}
