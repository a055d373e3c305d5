/*
 * Abstract base binding for a wallet cash-out screen. It keeps the frame root, coordinator layout,
 * toolbar, input component, text input layout, continue button and six text views as final fields.
 * It also holds a fragment variable that a subclass assigns through setFragment. The constructor
 * only passes the component, root and field count to ViewDataBinding and then stores the views, so
 * it reads no view state.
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
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;

public abstract class CashOutWalletBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final AppCompatTextView hintText;
    public final CoordinatorLayout coordinatorLayout;
    public final InputComponent inputComponent;
    public final AppCompatTextView titleText;
    public final TextInputLayout inputLayout;
    public final CVToolbar toolbar;
    public final AppCompatTextView valueText;
    public final AppCompatTextView subtitleText;
    public final CVButtonContinuation continueButton;
    public final AppCompatTextView errorText;
    public final AppCompatTextView descriptionText;
    /**
     * Null until a concrete subclass stores a fragment through setFragment.
     */
    public CashOutWalletFragment fragment;

    /**
     * Several parameters share a type (for example the eight AppCompatTextView ones), so the
     * caller's argument order alone decides which view ends up in which field.
     */
    public CashOutWalletBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, AppCompatImageView iconImage, FrameLayout rootLayout, CVButtonContinuation continueButton, CVToolbar toolbar, TextInputLayout amountLayout, TextInputLayout inputLayout, Guideline startGuideline, Guideline endGuideline, AppCompatImageView arrowImage, CoordinatorLayout coordinatorLayout, Space space, View line, InputComponent inputComponent, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView hintText, AppCompatTextView valueText, AppCompatTextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.inputComponent = inputComponent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.errorText = errorText;
    }

    /**
     * Declared abstract, so the concrete binding decides how storing the fragment marks views for
     * refresh.
     */
    public abstract void setFragment(CashOutWalletFragment fragment);
}
