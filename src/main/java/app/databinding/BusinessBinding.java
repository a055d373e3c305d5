/*
 * Abstract holder for a form layout's views: a continue button, two text input layouts and the
 * root ConstraintLayout. It also carries a BusinessFragment reference that concrete subclasses set
 * through setFragment. The two Guideline arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public abstract class BusinessBinding extends ViewDataBinding {

    @NonNull
    public final CVButtonContinuation buttonContinue;
    @NonNull
    public final TextInputLayout      inputFirst;
    @NonNull
    public final TextInputLayout      inputSecond;
    @NonNull
    public final ConstraintLayout     layoutRoot;
    /**
     * Not final; stays null until a subclass's setFragment stores a value.
     */
    public BusinessFragment  fragment;

    public BusinessBinding(Object _bindingComponent,
                           View _root,
                           int _localFieldCount,
                           CVButtonContinuation buttonContinue,
                           TextInputLayout inputFirst,
                           TextInputLayout inputSecond,
                           Guideline guideline,
                           Guideline guidelineStart,
                           ConstraintLayout layoutRoot
    ) {
        // The parent is given the component, the root and the count of observed local fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setFragment(@Nullable BusinessFragment fragment);
}
