/*
 * Keeps the apply button, the toolbar and six link inputs of the social links form for a subclass,
 * and inflate builds that layout and casts the result. No field here holds the fragment;
 * setFragment is left entirely to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.SocialMe;

/**
 * Abstract binding for the social links form (fragment_social_gateway). The inputs hold, in order,
 * facebook, instagram, soroush, telegram, twitter and website.
 */
public abstract class SocialMeBinding extends ViewDataBinding {
    public final CVButtonContinuation buttonContinue;
    public final CVToolbar toolbar;
    public final TextInputLayout inputFirst;
    public final TextInputLayout inputSecond;
    public final TextInputLayout inputThird;
    public final TextInputLayout inputFourth;
    public final TextInputLayout inputFifth;
    public final TextInputLayout inputSixth;

    /**
     * The two Guideline arguments are accepted but not stored. The six TextInputLayout arguments
     * share one type, so only their order decides which input goes into which field.
     */
    public SocialMeBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation btnApply,
                           CVToolbar cvToobar, TextInputLayout edUserFacebook, TextInputLayout edUserInstagram,
                           TextInputLayout edUserSoroush, TextInputLayout edUserTelegram, TextInputLayout edUserTwitter,
                           TextInputLayout edUserWebsite, Guideline guidelineV1, Guideline guidelineV2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = btnApply;
        this.toolbar = cvToobar;
        this.inputFirst = edUserFacebook;
        this.inputSecond = edUserInstagram;
        this.inputThird = edUserSoroush;
        this.inputFourth = edUserTelegram;
        this.inputFifth = edUserTwitter;
        this.inputSixth = edUserWebsite;
    }

    public abstract void setFragment(SocialMe fragment);

    public static SocialMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast depends on the binding created for fragment_social_gateway being of this type.
        // If it is not, the call throws ClassCastException.
        return (SocialMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_gateway, root, attachToRoot, null);
    }
}
