/*
 * Abstract binding base for a form with a continue button, an input layout and an icon, keeping
 * only those three of the views its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class ContinueFormBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and not changed anywhere here.
     */
    public static final int DEFAULT_VALUE;

    public final CVButtonContinuation continueButton;

    public final ImageView iconView;
    public final TextInputLayout inputLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two Guidelines and the title text view are accepted but not stored; the ImageView
     * fragmentTaxInfoTitle becomes iconView.
     */
    public ContinueFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation nextButton, TextInputLayout nationalCodeLayer, Guideline nationalCodeTitle, Guideline purchaseDescription, ImageView fragmentTaxInfoTitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = nextButton;
        this.inputLayout = nationalCodeLayer;
        this.iconView = fragmentTaxInfoTitle;
    }
}
