/*
 * Holds typed references to a wallet security screen: a toolbar, a continue button, two text input
 * layouts, a group, a coordinator layout, six ordered labels and an InputComponent. The fragment
 * is the one variable field, supplied through an abstract setter. The constructor keeps 14 of the
 * 21 views it receives and stores no variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;

public abstract class SecurityWalletBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final CVToolbar toolbar;
    /**
     * The first and second input layouts are kept apart by their parameter position, so swapping
     * the arguments swaps which field holds which layout.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views at once.
     */
    public final Group group;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The six labels are assigned in parameter order, first through sixth; the constructor does no
     * check on the views passed in.
     */
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelSixth;
    /**
     * Assigned last in the constructor, after all six labels.
     */
    public final InputComponent inputComponent;

    /**
     * Left null by the constructor; only a subclass's setFragment is meant to fill it.
     */
    public SecurityWalletRFrg fragment;

    /**
     * Accepts 21 views after i but does not store barrier, iconView, both guidelines, logoView,
     * space or infoValidCode, so those views are reachable only through the view tree.
     */
    public SecurityWalletBinding(Object obj, View view, int i,
                                 Barrier barrier, AppCompatImageView iconView, FrameLayout frameLayout,
                                 CVButtonContinuation continueButton,
                                 CVToolbar toolbar,
                                 TextInputLayout firstInputLayout,
                                 TextInputLayout secondInputLayout,
                                 Group group,
                                 Guideline guideline, Guideline guideline1,
                                 AppCompatImageView logoView,
                                 CoordinatorLayout coordinatorLayout,
                                 Space space,
                                 View infoValidCode,
                                 AppCompatTextView labelFirst,
                                 AppCompatTextView labelSecond,
                                 AppCompatTextView labelThird,
                                 AppCompatTextView labelFourth,
                                 AppCompatTextView labelFifth,
                                 AppCompatTextView labelSixth, InputComponent inputComponent) {
        // The first three arguments go unchanged to ViewDataBinding before any field is set.
        super(obj, view, i);

        this.frameLayout = frameLayout;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.group = group;
        this.coordinatorLayout = coordinatorLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;

        this.inputComponent = inputComponent;
    }

    /**
     * Abstract, so a subclass decides how the fragment is wired into the layout.
     */
    public abstract void setFragment(SecurityWalletRFrg fragment);
}
