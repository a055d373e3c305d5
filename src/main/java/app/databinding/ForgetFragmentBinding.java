/*
 * Holds final references to six views of a layout plus a settable ForgetFragment field. A subclass
 * passes the views into the constructor and implements setForgetFragment; the three Guideline
 * arguments are taken but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ForgetFragmentBinding extends ViewDataBinding {
    
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarView;
    /**
     * Not final and assigned by nothing shown; whether setForgetFragment writes it is up to the
     * subclass.
     */
    public ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment fragment;

    /**
     * The parameter order differs from the field order, so a caller must match arguments by
     * position, not by the field list.
     */
    public ForgetFragmentBinding(Object $component, View $root, int localFieldCount, ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton, ir.normevia.idpay.view.customview.CVAvatarView avatarView, com.google.android.material.textfield.TextInputLayout inputLayout, androidx.constraintlayout.widget.Guideline guideLineOne, androidx.constraintlayout.widget.Guideline guideLineTwo, androidx.constraintlayout.widget.Guideline guidelineThree, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatTextView titleText, ir.normevia.idpay.view.customview.CVToolbar toolbar) {
        super(($component == null) ? null : $component, $root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.continuationButton = continuationButton;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.avatarView = avatarView;
    }
    public abstract void setForgetFragment(ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment ForgetFragment);

}
