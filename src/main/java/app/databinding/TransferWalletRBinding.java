/*
 * Abstract binding base for the wallet transfer layout. It holds a TransferWalletRFrg binding
 * variable and exposes the form's frame, continue button, toolbar, two input layouts, coordinator
 * and six text views as final fields. The constructor receives every view of the layout but keeps
 * only those. It drops the barrier, car icon, first input layout, both guidelines, image, space
 * and plain view. Subclasses implement setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;

public abstract class TransferWalletRBinding extends ViewDataBinding {

    public static final int ROOT_INDEX;
    /**
     * Not assigned in this class; it starts as null.
     */
    public TransferWalletRFrg mFragment;
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final CVToolbar toolbar;
    public final TextInputLayout inputLayout;
    public final TextInputLayout passwordInputLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView hintView;
    public final AppCompatTextView footerView;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * Each kept field takes its parameter's name, except toolbar, which takes cvToolBar.
     * firstInputLayout is accepted but not stored, so only inputLayout and passwordInputLayout are
     * reachable.
     */
    public TransferWalletRBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, AppCompatImageView carIcon, FrameLayout frameLayout, CVButtonContinuation continueButton, CVToolbar cvToolBar, TextInputLayout firstInputLayout, TextInputLayout inputLayout, TextInputLayout passwordInputLayout, Guideline guideline, Guideline guideline2, AppCompatImageView image, CoordinatorLayout coordinatorLayout, Space space, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView labelView, AppCompatTextView hintView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.continueButton = continueButton;
        this.toolbar = cvToolBar;
        this.inputLayout = inputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    public abstract void setFragment(TransferWalletRFrg value);

}
