/*
 * Abstract binding base for a web service row: it keeps final references to four text animations,
 * a content layout, an icon and five text views, and it holds the WebServiceDataV2 last given to
 * it in mWebService. Writing that data into the views is left to the subclass that implements
 * setWebService.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.customview.CVTextAnimation;

public abstract class WebServiceBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Starts null and is not set by the constructor; it is a plain public field with no
     * synchronization.
     */
    public WebServiceDataV2 mWebService;
    public final CVTextAnimation firstAnimation;
    public final CVTextAnimation secondAnimation;
    public final CVTextAnimation thirdAnimation;
    public final ConstraintLayout contentLayout;
    public final CVTextAnimation fourthAnimation;
    public final AppCompatImageView iconView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    static {
        ZERO = 0;
    }

    /**
     * Parameters are positional; the CVTextAnimation, TextView and View runs share types, so
     * swapping two still compiles but assigns the wrong view to a field.
     */
    public WebServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CVTextAnimation firstAnimation, CVTextAnimation secondAnimation, CVTextAnimation thirdAnimation, ConstraintLayout contentLayout, CVTextAnimation fourthAnimation, ConstraintLayout loadingIconLayout, AppCompatImageView iconView, ImageView loadingFourthText, LinearLayout slot, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, View firstLine, View secondLine, View thirdLine, View fourthLine) {
        // The superclass is set up first with the component, the root and the local field count,
        // before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.contentLayout = contentLayout;
        this.fourthAnimation = fourthAnimation;
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setWebService(WebServiceDataV2 webService);

}
