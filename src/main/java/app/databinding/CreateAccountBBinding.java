/*
 * Holds references to the views of an account-creation form for Android data binding, plus a
 * mutable fragment field. Besides plain views, it keeps two nested binding objects and a Lottie
 * animation view. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding and copies the rest into final fields by position, renaming many of them on
 * the way. Setting the fragment is left to subclasses through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * The constructor keeps 20 of its 24 views. constraintLayout1, constraintLayout3,
 * constraintLayout4 and textView29 are dropped.
 */
public abstract class CreateAccountBBinding extends ViewDataBinding {
    /**
     * The constructor leaves this null.
     */
    public CreateAccountBFrg fragment;
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final CVCheckBox acceptCheckBox;
    public final CVToolbar toolbar;
    public final TextInputLayout edtAccount;
    public final TextInputLayout edtAccountNumber;
    public final TextInputLayout edtName;
    public final TextInputLayout edtSheba;
    /**
     * These two are typed as other binding classes rather than views, so they carry their own view
     * references.
     */
    public final CreateAccountBinding2 componentOne;
    public final CreateAccountBFragBinding componentTwo;
    public final InputComponent editNIDLayout2;
    public final InputComponent editNameLayout;
    public final InputComponent editNameRegLayout;
    public final LottieAnimationView animationView;
    public final TextView textNID2;
    public final TextView textNID3;
    /** Note shown with the account-number layout when the IBAN inquiry service is unavailable (503/403). */
    public final TextView manualEntryNote;

    /**
     * Field names often differ from parameter names, so the value each field gets is decided by
     * argument position, not by name. Passing same-typed arguments in another order still compiles
     * and wires the wrong views.
     */
    public CreateAccountBBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CVButtonContinuation cvContinue, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, CVCheckBox checkRules, CVToolbar mainToolbar, TextInputLayout bankHaveHelpLayout, TextInputLayout editBankCodeLayout, TextInputLayout editBankCodeRegLayout, TextInputLayout editNIDLayout, CreateAccountBinding2 _bankAccountNumberLayout, CreateAccountBFragBinding _bottomSheetFrag, InputComponent editNIDLayout2, InputComponent editNameLayout, InputComponent editNameRegLayout, LottieAnimationView lottieAnimation, TextView textNID2, TextView textNID3, TextView textView28, TextView textView29) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        // continueButton, acceptCheckBox, toolbar and animationView are likewise renamed from
        // cvContinue, checkRules, mainToolbar and lottieAnimation.
        this.continueButton = cvContinue;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.acceptCheckBox = checkRules;
        this.toolbar = mainToolbar;
        // Mapping as written: edtAccount takes bankHaveHelpLayout, edtAccountNumber takes
        // editBankCodeLayout, edtName takes editBankCodeRegLayout and edtSheba takes
        // editNIDLayout.
        this.edtAccount = bankHaveHelpLayout;
        this.edtAccountNumber = editBankCodeLayout;
        this.edtName = editBankCodeRegLayout;
        this.edtSheba = editNIDLayout;
        this.componentOne = _bankAccountNumberLayout;
        this.componentTwo = _bottomSheetFrag;
        this.editNIDLayout2 = editNIDLayout2;
        this.editNameLayout = editNameLayout;
        this.editNameRegLayout = editNameRegLayout;
        this.animationView = lottieAnimation;
        this.textNID2 = textNID2;
        this.textNID3 = textNID3;
        // manualEntryNote is filled from textView28, while textView29 gets no field.
        this.manualEntryNote = textView28;
    }

    public abstract void setFragment(CreateAccountBFrg fragment);
}
