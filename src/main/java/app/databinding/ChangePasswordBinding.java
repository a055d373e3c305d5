/*
 * Keeps final references to the submit button, the toolbar and the two password inputs of a
 * change-password screen, plus a public Fragment field whose assignment is left to the abstract
 * setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public ChangePassFra Fragment;
    public final CVButtonContinuation continueButton;
    public final CVToolbar toolbar;
    public final TextInputLayout newPassInput;
    public final TextInputLayout rePassInput;

    /**
     * Stores four of the passed views once the ViewDataBinding constructor has run: header becomes
     * toolbar and btnSubmitNewPass becomes continueButton.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.normevia.idpay.view.customview.CVButtonContinuation btnSubmitNewPass, ir.normevia.idpay.view.customview.CVToolbar header, com.google.android.material.textfield.TextInputLayout edtNewPass, com.google.android.material.textfield.TextInputLayout edtRepeatPass, View touchIntercept, androidx.appcompat.widget.AppCompatTextView txtTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = btnSubmitNewPass;
        this.toolbar = header;
        this.newPassInput = edtNewPass;
        this.rePassInput = edtRepeatPass;
    }

    public abstract void setFragment(ChangePassFra fragment);
}
