/*
 * Abstract binding for a violation-bill inquiry form. It exposes a frame, a continue button, a
 * toolbar, two text-input layouts and a root layout as public finals. A concrete subclass supplies
 * the views through the constructor and implements setBill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;

public abstract class InquiryViolationBillBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final CVToolbarV2 toolbar;
    /**
     * These follow the order the constructor receives them: the first TextInputLayout argument
     * becomes firstInputLayout and the second becomes secondInputLayout.
     */
    public final TextInputLayout firstInputLayout, secondInputLayout;
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout comes from the third ConstraintLayout argument, not the first, and frameLayout
     * comes from the first FrameLayout. The other layouts, the images, the scroll view and the
     * texts are passed in but dropped.
     */
    public InquiryViolationBillBinding(Object obj, View view, int i10, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CVToolbarV2 cVToolbarV2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout3, ScrollView scrollView, TextView textView, TextView textView2) {
        super(obj, view, i10);
        this.frameLayout = frameLayout;
        this.continueButton = cVButtonContinuation;
        this.toolbar = cVToolbarV2;
        this.firstInputLayout = textInputLayout;
        this.secondInputLayout = textInputLayout2;
        this.rootLayout = constraintLayout3;
    }

    public abstract void setBill(InquiryDirectViolationBill violationBill);
}
