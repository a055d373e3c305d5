/*
 * Abstract binding base that keeps a few views of a form layout in Object-typed fields, so callers
 * must cast them back to the view type they expect. Two constructors serve different layouts. One
 * is built from text views; the other from a continuation button, an avatar view, an input layout,
 * guidelines, a container and a title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class AvatarFormBinding extends ViewDataBinding {

    public final Object actionButton;

    public final Object containerLayout;

    public final Object titleView;

    public Object subtitleView;

    public Object fragment;

    /**
     * Only actionButton, containerLayout, fragmentTaxInfoTitle (as titleView) and title (as
     * subtitleView) are kept; the other text views are accepted but not stored.
     */
    public AvatarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, TextView btnAnn, TextView carControlTextSelectedMobileNumber, TextView carTitleTextMobileNumberDeliver, TextView carControlTextSelectedPostalCode, TextView carTitleTextPostalCode, TextView containerLayout, TextView fragmentTaxInfoTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.titleView = fragmentTaxInfoTitle;
        this.subtitleView = title;
    }

    /**
     * Keeps the button, mainContainer and fragmentTaxInfoTitle; subtitleView and fragment stay
     * null on this path.
     */
    public AvatarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation buttonContinuation, CVAvatarView agreementsLayout, TextInputLayout form, Guideline scanIcon, Guideline title, Guideline agreementsLayer, ConstraintLayout mainContainer, AppCompatTextView fragmentTaxInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = buttonContinuation;
        this.containerLayout = mainContainer;
        this.titleView = fragmentTaxInfoTitle;
    }
}
