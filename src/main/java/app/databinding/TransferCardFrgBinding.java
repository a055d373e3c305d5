/*
 * Holds the view handles of the card transfer form and a cardFrg variable, and leaves setFrg
 * abstract for a subclass. The form's handles include five input layouts, a save checkbox, a
 * submit button, a loading animation and several text views. The constructor first passes the
 * binding component, root and observed-field count to ViewDataBinding. It then assigns the views
 * it keeps as final fields, so each field refers to the same view for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;

public abstract class TransferCardFrgBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block to 0 and never changed afterwards.
     */
    public static final int NONE;
    /**
     * Unlike the view fields, this is not final and starts null. A setFrg implementation decides
     * how it gets filled.
     */
    public TransferCardFrg cardFrg;
    public final CVButtonContinuation submitButton;
    public final ConstraintLayout rootLayout;
    public final CheckBox saveCheck;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout cardLayout;
    public final TextInputLayout expiryLayout;
    public final TextInputLayout cvvLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout amountLayout;
    public final AppCompatImageView bankIcon;
    public final AppCompatImageView cardIcon;
    public final LottieAnimationView loadingAnimation;
    /**
     * Text views that the fragment can update directly, without going through binding expressions.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;

    static {
        NONE = 0;
    }

    /**
     * Positional, with many repeated types (TextInputLayout, TextView, ConstraintLayout). Swapping
     * two arguments still compiles but binds the wrong view to a field.
     */
    public TransferCardFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView1, CVButtonContinuation submitButton, ConstraintLayout rootLayout
        , CheckBox saveCheck, ConstraintLayout transferSuccessIncl, CVToolbarV2 toolbar
        , TextInputLayout cardLayout, TextInputLayout expiryLayout, TextInputLayout cvvLayout
        , TextInputLayout nameLayout, TextInputLayout amountLayout, Group groupTop
        , AppCompatImageView bankIcon, AppCompatImageView cardIcon, LottieAnimationView loadingAnimation
        , NestedScrollView contentLayout, ImageView appCompatImageView, View view_3
        , TextView titleText, TextView subtitleText, TextView hintText, TextView labelText
        , TextView transferSuccessTitle, TextView valueText, TextView noteText) {
        // Must come first in Java. The base class records the root and sets up its observed-field
        // storage before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.saveCheck = saveCheck;
        this.toolbar = toolbar;
        this.cardLayout = cardLayout;
        this.expiryLayout = expiryLayout;
        this.cvvLayout = cvvLayout;
        this.nameLayout = nameLayout;
        this.amountLayout = amountLayout;
        this.bankIcon = bankIcon;
        this.cardIcon = cardIcon;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }
    /**
     * Abstract, so each implementation chooses where the fragment is stored and what gets rebound
     * when it changes.
     */
    public abstract void setFrg(TransferCardFrg Frg);
}
