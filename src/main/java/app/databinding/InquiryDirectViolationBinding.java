/*
 * Abstract binding for the direct violation inquiry screen that exposes its container, continue
 * button, two input layouts and root layout as final fields, and leaves setInquiry to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;

public abstract class InquiryDirectViolationBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final CVButtonContinuation continueButton;
    public final TextInputLayout firstInputLayout, secondInputLayout;
    public final ConstraintLayout rootLayout;

    /**
     * The progress TextView is accepted but not stored, so only the five views before it can be
     * reached through this binding; callers must keep the positional order because both input
     * layouts share a type.
     */
    public InquiryDirectViolationBinding(Object obj, View view, int i, FrameLayout frame_container, CVButtonContinuation c_view_button_continuation, TextInputLayout first_input_layout, TextInputLayout second_input_layout, ConstraintLayout constraintLayout, TextView progress) {
        super(obj, view, i);
        this.frameContainer = frame_container;
        this.continueButton = c_view_button_continuation;
        this.firstInputLayout = first_input_layout;
        this.secondInputLayout = second_input_layout;
        this.rootLayout = constraintLayout;
    }

    /**
     * Implemented by a subclass to receive the InquiryDirectViolation object for this layout.
     */
    public abstract void setInquiry(InquiryDirectViolation inquiryDirectViolation);
}
