/*
 * Abstract binding base for the signature form layout. It keeps a SignatureFrg and a
 * SignatureModel as binding variables and exposes the form's frame, buttons, toolbar, four input
 * layouts, image and two InputComponents as final fields. The constructor stores most passed views
 * under new names and drops the guideline; subclasses implement setModel and setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;

public abstract class SignatureBinding extends ViewDataBinding {

    public static final int ROOT_INDEX;
    /**
     * mFragment and mModel are not assigned in this class; they start as null until a setter
     * stores them.
     */
    public SignatureFrg mFragment;
    public SignatureModel mModel;
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final CVButtonContinuation cancelButton;
    public final CVToolbar toolbar;
    public final TextInputLayout codeInputLayout;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final TextInputLayout emailInputLayout;
    public final AppCompatImageView signatureImage;
    public final InputComponent firstInput;
    public final InputComponent secondInput;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * btnAddCode becomes continueButton, btnCancel cancelButton, cvToolBar toolbar, ivImge
     * signatureImage, and inputComponent1 and inputComponent2 become firstInput and secondInput.
     * guideline is accepted but not kept.
     */
    public SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CVButtonContinuation btnAddCode, CVButtonContinuation btnCancel, CVToolbar cvToolBar, TextInputLayout codeInputLayout, TextInputLayout nameInputLayout, TextInputLayout phoneInputLayout, TextInputLayout emailInputLayout, Guideline guideline, AppCompatImageView ivImge, InputComponent inputComponent1, InputComponent inputComponent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.continueButton = btnAddCode;
        this.cancelButton = btnCancel;
        this.toolbar = cvToolBar;
        this.codeInputLayout = codeInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.signatureImage = ivImge;
        this.firstInput = inputComponent1;
        this.secondInput = inputComponent2;
    }

    public abstract void setModel(SignatureModel value);

    public abstract void setFragment(SignatureFrg value);

}
