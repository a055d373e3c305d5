/*
 * Abstract binding base for a phone-change screen. It keeps the screen's buttons, toolbar, three
 * edit texts, text views and layouts in final fields, and leaves setFragment to subclasses. Views
 * arrive through one long constructor whose parameter names differ from the field names, so the
 * assignments there decide which view each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;

public abstract class ChangePhoneBinding extends ViewDataBinding {

    public final CVButtonContinuation backButton;

    public final CVButtonContinuation nextButton;

    public final CVButtonContinuation skipButton;

    public final CVButtonContinuation submitButton;

    public final CVToolbar toolbar;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText codeInput;
    public final AppCompatEditText otpInput;
    public final AppCompatTextView labelText;
    public final AppCompatTextView helperText;
    public final TextView captionText;
    public final TextView timerText;
    public final AppCompatTextView counterText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final LinearLayout phoneLayout;
    public final LinearLayout codeLayout;
    public final LinearLayout timerLayout;
    public final LinearLayout infoLayout;
    public final RelativeLayout contentRoot;
    public final RelativeLayout footerLayout;
    public final RelativeLayout rootHeader;
    public final RelativeLayout rootFooter;
    /**
     * Public and non-final; the constructor leaves it null.
     */
    public ChangePhoneFrg fragment;

    /**
     * The parameters rootOtp, rootOtpType, root, rootCode and linearLayout5 are accepted but no
     * field keeps them.
     */
    public ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation backButton, CVButtonContinuation nextButton, CVButtonContinuation skipButton, CVButtonContinuation submitButton, CVToolbar toolbar, AppCompatEditText edtPhone, AppCompatEditText edtCode, AppCompatEditText edtOtp, AppCompatTextView errorText, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout llContact, RelativeLayout rlAll, RelativeLayout root1, RelativeLayout root2, LinearLayout rootOtp, LinearLayout rootOtpType, LinearLayout root, LinearLayout rootCode, LinearLayout linearLayout5, AppCompatTextView txt, AppCompatTextView txtCount, AppCompatTextView txtCountTimer, AppCompatTextView txtDescription, TextView txtEditPhone, TextView txtError, TextView txtTimer, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        // edtPhone, edtCode and edtOtp become phoneInput, codeInput and otpInput, in that order.
        this.phoneInput = edtPhone;
        this.codeInput = edtCode;
        this.otpInput = edtOtp;
        this.errorText = errorText;
        // linearLayout1 to linearLayout4 become phoneLayout, codeLayout, timerLayout and
        // infoLayout; llContact, rlAll, root1 and root2 fill the RelativeLayout fields.
        this.phoneLayout = linearLayout1;
        this.codeLayout = linearLayout2;
        this.timerLayout = linearLayout3;
        this.infoLayout = linearLayout4;
        this.contentRoot = llContact;
        this.footerLayout = rlAll;
        this.rootHeader = root1;
        this.rootFooter = root2;

        // Names cross here: txtCountTimer becomes helperText, txtDescription hintText,
        // txtEditPhone titleText, txtError subtitleText and txtTitle captionText, so check this
        // list before relying on a field's name.
        this.labelText = txt;
        this.counterText = txtCount;
        this.helperText = txtCountTimer;
        this.hintText = txtDescription;
        this.titleText = txtEditPhone;
        this.subtitleText = txtError;
        this.timerText = txtTimer;
        this.captionText = txtTitle;
    }

    /**
     * Left to subclasses; this class never writes the fragment field itself.
     */
    public abstract void setFragment(ChangePhoneFrg fragment);
}
