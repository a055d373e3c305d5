/*
 * Declares the base binding for the login screen. It keeps the continue button, the input layout,
 * the logo and the title, and leaves setFragment to a subclass. The other views passed to the
 * constructor are not stored as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.LoginFragment;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * Parameter names differ from field names: consContinue becomes continueButton, editPhone
     * becomes inputLayout, imageBack becomes logoView, and textTitle becomes titleView.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierPush, CVButtonContinuation consContinue, TextInputLayout editPhone, Guideline guideline23, Guideline guideline24, Guideline guideline25, Guideline guideline26, AppCompatImageView imageBack, AppCompatTextView textBack, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.continueButton = consContinue;
        this.inputLayout = editPhone;
        this.logoView = imageBack;
        this.titleView = textTitle;
    }

    public final CVButtonContinuation continueButton;
    public final TextInputLayout inputLayout;


    public final AppCompatImageView logoView;

    public final AppCompatTextView titleView;

    /**
     * mFragment is mutable, unlike the view fields, and setFragment is declared for supplying it.
     */
    public LoginFragment mFragment;

    public abstract void setFragment(LoginFragment fragment);

}
