/*
 * Abstract binding for a layout with two CVCheckBox views, each in its own ConstraintLayout
 * container, plus a logo, title, subtitle, link and action texts inside a CoordinatorLayout. It
 * declares no binding variables or setters, so a subclass only supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVCheckBox;

public abstract class TermsCheckBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final CVCheckBox checkBoxFirst;
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final ImageView logo;
    public final TextView titleText;
    public final TextView linkText;
    public final TextView actionText;
    public final TextView subtitleText;
    public final CVCheckBox checkBoxSecond;
    public final CoordinatorLayout coordinator;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order: both checkboxes come first, then both containers,
     * the logo and the coordinator, and the text views last. A subclass must pass its views in
     * this parameter order for each field to receive the intended view.
     */
    public TermsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CVCheckBox checkBoxFirst, CVCheckBox checkBoxSecond, ConstraintLayout containerFirst,
                                ConstraintLayout containerSecond, ImageView logo, CoordinatorLayout coordinator,
                                TextView checkboxTitle, TextView checkboxSubtitle, TextView titleText, TextView subtitleText,
                                TextView linkText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.logo = logo;
        this.coordinator = coordinator;
        // The two text fields below take the arguments of the same names, not checkboxTitle or
        // checkboxSubtitle.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
        this.actionText = actionText;
    }
}
