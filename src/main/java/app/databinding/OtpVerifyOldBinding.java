/*
 * Declares the base binding for the older OTP verification screen. It holds the continue button,
 * four separate OTP edit texts, two groups, the timer and resend labels and the toolbar, plus the
 * bound OtpVerifyOldFrg. A static inflate helper builds it from the fragment_otp_verify_old
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;

public abstract class OtpVerifyOldBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Several parameters are renamed when stored: consConfirm becomes continueButton,
     * groupCountDown becomes groupFirst, groupLink becomes groupSecond, textCountDown becomes
     * labelTimer, and textLink becomes labelResend.
     */
    public OtpVerifyOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CVButtonContinuation consConfirm,
                                  AppCompatEditText inputOtp1, AppCompatEditText inputOtp2, AppCompatEditText inputOtp3,
                                  AppCompatEditText inputOtp4,
                                  Group groupCountDown, Group groupLink, Guideline guideline6,
                                  Guideline guideline9, Guideline guideline8,
                                  TextView textCountDown,
                                  TextView textLink, TextView textLink3, CVToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.continueButton = consConfirm;

        // Each OTP box has its own field, from otpInput1 to otpInput4, in the same order as the
        // parameters.
        this.otpInput1 = inputOtp1;
        this.otpInput2 = inputOtp2;
        this.otpInput3 = inputOtp3;
        this.otpInput4 = inputOtp4;

        this.groupFirst = groupCountDown;
        this.groupSecond = groupLink;

        this.labelTimer = textCountDown;
        this.labelResend = textLink;

        this.toolbar = toolbar;
    }

    public final CVButtonContinuation continueButton;


    public final AppCompatEditText otpInput1;
    public final AppCompatEditText otpInput2;
    public final AppCompatEditText otpInput3;
    public final AppCompatEditText otpInput4;


    public final Group groupFirst;
    public final Group groupSecond;

    public final CVToolbar toolbar;
    public final TextView labelTimer;
    public final TextView labelResend;

    /**
     * The only mutable field, which setFragment is declared to supply.
     */
    public OtpVerifyOldFrg mFragment;
    public abstract void setFragment(OtpVerifyOldFrg fragment);

    /**
     * Inflates the layout through the data binding library with no custom binding component. The
     * result is cast to this type, so a layout bound to a different class would throw
     * ClassCastException here.
     */
    public static OtpVerifyOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OtpVerifyOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_verify_old, root, attachToRoot, null);
    }
}
