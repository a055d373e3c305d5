/*
 * Abstract base binding for a screen that creates a gateway. As final fields it exposes the
 * container, toolbar, avatar view, two InputComponents, three TextInputLayouts, two Lottie
 * animation views, the continue button, images and text views. It holds a CreateGatewayFrg
 * variable set through the abstract setFragment. The constructor passes the binding component,
 * root and observable-field count to ViewDataBinding, then fills the fields; each assignment is
 * independent, so their order does not matter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;

public abstract class CreateGatewayBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    public final FrameLayout container;
    public final CVAvatarView avatarView;
    public final InputComponent secondInput;
    public final TextInputLayout nameLayout;
    public final AppCompatTextView valueText;
    public final AppCompatTextView subtitleText;
    public final TextInputLayout emailLayout;
    public final AppCompatImageView clearIcon;
    public final CVToolbar toolbar;
    public final AppCompatTextView labelText;
    public final AppCompatImageView arrowImage;
    /**
     * loadingAnimation and successAnimation are separate views, so each can be shown or hidden on
     * its own.
     */
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;
    public final CVButtonContinuation continueButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final InputComponent firstInput;
    public final TextInputLayout phoneLayout;
    /**
     * Null until setFragment is called on the concrete binding.
     */
    public CreateGatewayFrg fragment;

    /**
     * Java matches this constructor by argument position and type, and the list holds ten
     * AppCompatTextView parameters and two InputComponents. Reordering arguments among those in
     * the subclass call would still compile but put the wrong view in a field.
     */
    public CreateGatewayBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView logoImage, AppCompatImageView iconImage, FrameLayout container, CVButtonContinuation continueButton, CVAvatarView avatarView, CVAvatarView avatarLayout, CVToolbar toolbar, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, Group group, Guideline topGuideline, Guideline bottomGuideline, AppCompatImageView arrowImage, LottieAnimationView loadingAnimation, LottieAnimationView successAnimation, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView hintText, AppCompatTextView valueText, AppCompatImageView clearIcon, Space space, AppCompatEditText textField, InputComponent firstInput, AppCompatTextView helperText, AppCompatTextView counterText, AppCompatTextView prefixText, InputComponent secondInput, AppCompatTextView suffixText, AppCompatTextView footerText) {
        // Must be the first statement. localFieldCount sets how many observable fields the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.container = container;
        this.continueButton = continueButton;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.arrowImage = arrowImage;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.clearIcon = clearIcon;
        this.firstInput = firstInput;
        // firstInput and secondInput are both InputComponent, so keeping them apart depends only
        // on argument order.
        this.secondInput = secondInput;
    }

    public abstract void setFragment(CreateGatewayFrg fragment);
}
