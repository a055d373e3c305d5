/*
 * Abstract data-binding base for a code-entry screen. It keeps four separate edit fields, a timer
 * text, time, alert and resend groups, title texts, back and help images, and continue and cancel
 * buttons as public final fields, and declares setOtpFragment for a subclass. Unlike most bases in
 * this package, it has no DEFAULT_VALUE constant and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public abstract class OtpBinding extends ViewDataBinding {

    public final CVButtonContinuation continueButton;
    public final CVButtonContinuation cancelButton;
    public final TextInputLayout inputLayout;
    public final AppCompatEditText editText1;
    public final AppCompatEditText editText2;
    public final AppCompatEditText editText3;
    public final AppCompatEditText editText4;
    public final Group groupTime;
    public final Group groupAlert;
    public final Group groupReSendCode;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageHelp;
    public final TextView textViewTimerValue;
    public final TextView textViewTitle;
    public final TextView textViewSubTitle;
    public final TextView textViewNumberPhone;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public OtpFragment mOtpFragment;

    /**
     * divider, the three Guidelines, alert and toolbar are accepted but not stored; every other
     * view is kept under its parameter name, so the caller must supply the arguments in exactly
     * this order.
     */
    public OtpBinding(Object bindingComponent, View root, int localFieldCount, View divider,
            CVButtonContinuation continueButton, CVButtonContinuation cancelButton,
            TextInputLayout inputLayout, AppCompatEditText editText1, AppCompatEditText editText2,
            AppCompatEditText editText3, AppCompatEditText editText4, Group groupTime,
            Group groupAlert, Group groupReSendCode, Guideline guideline,
            Guideline guideline4, Guideline guideline5, AppCompatImageView imageBack,
            AppCompatImageView imageHelp, TextView textViewTimerValue, TextView textViewTitle,
            TextView textViewSubTitle, TextView textViewNumberPhone, TextView alert,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
        this.inputLayout = inputLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.groupTime = groupTime;
        this.groupAlert = groupAlert;
        this.groupReSendCode = groupReSendCode;

        this.imageBack = imageBack;
        this.imageHelp = imageHelp;
        this.textViewTimerValue = textViewTimerValue;
        this.textViewTitle = textViewTitle;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewNumberPhone = textViewNumberPhone;

    }

    public abstract void setOtpFragment(OtpFragment OtpFragment);

}
