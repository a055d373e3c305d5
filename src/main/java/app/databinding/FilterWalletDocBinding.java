/*
 * Holds the views of a wallet document filter screen for a concrete subclass to fill. The views
 * are two continuation buttons, a toolbar, a text input layout with two icon views, and five
 * InputComponent fields. The subclass resolves the views and passes them to the constructor in a
 * fixed order. The fragment is supplied afterwards through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.wallet.FilterWalletDoc;

public abstract class FilterWalletDocBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout frameLayout;

    public final CVButtonContinuation continueButton;

    /**
     * A second CVButtonContinuation, taken from the third constructor parameter.
     */
    public final CVButtonContinuation applyButton;

    public final CVToolbar toolbar;

    public final TextInputLayout inputLayout;

    public final AppCompatImageView clearIcon;

    public final AppCompatImageView calendarIcon;

    public final InputComponent fromDateInput;

    public final InputComponent toDateInput;

    public final InputComponent statusInput;

    public final InputComponent typeInput;

    public final InputComponent amountInput;

    /**
     * Not final and not set by the constructor; it stays null until assigned.
     */
    public FilterWalletDoc fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public FilterWalletDocBinding(Object obj, View view, int i, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, CVButtonContinuation cVButtonContinuation2, CVToolbar cVToolbar, TextInputLayout textInputLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, InputComponent inputComponent, InputComponent inputComponent2, InputComponent inputComponent3, InputComponent inputComponent4, InputComponent inputComponent5) {
        // The int reaches ViewDataBinding unchanged as its count of observable fields.
        super(obj, view, i);
        // Assignment follows parameter order. The five Guideline parameters sit between
        // inputLayout and the icon views, so the subclass must keep that position when calling.
        this.frameLayout=frameLayout;
        this.continueButton=cVButtonContinuation;
        this.applyButton=cVButtonContinuation2;
        this.toolbar=cVToolbar;
        this.inputLayout=textInputLayout;
        this.clearIcon=appCompatImageView;
        this.calendarIcon=appCompatImageView2;
        this.fromDateInput=inputComponent;
        this.toDateInput=inputComponent2;
        this.statusInput=inputComponent3;
        this.typeInput=inputComponent4;
        this.amountInput=inputComponent5;
    }

    /**
     * Abstract, so how the fragment is kept and when the views refresh is defined by the concrete
     * binding.
     */
    public abstract void setFragment(FilterWalletDoc filterWalletDoc);
}
