/*
 * Abstract binding for the legal-profile creation form. It holds final references to the form's
 * text input layouts and InputComponents, the avatar, toolbar, two lists, and the title and hint
 * text, and carries a bindable CreateProfileLegalFrg. The constructor receives the layout's views
 * in a fixed order and copies a subset into named fields by position. That parameter order is
 * therefore the contract with whatever concrete subclass calls it, and any change must be made on
 * both sides.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

/**
 * Abstract binding for the legal-profile form. The concrete subclass implements setFragment and
 * decides how fragment drives the views.
 */
public abstract class LegalProfileLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0x00000000;
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CVButtonContinuation continueButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CVAvatarView avatarView;

    @NonNull
    public final CVToolbar toolbar;

    @NonNull
    public final TextInputLayout firstNameInput;

    @NonNull
    public final TextInputLayout nationalCodeInput;

    @NonNull
    public final TextInputLayout phoneInput;

    @NonNull
    public final TextInputLayout birthDateInput;

    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final TextInputLayout addressInput;

    @NonNull
    public final TextInputLayout postalCodeInput;

    @NonNull
    public final TextInputLayout bankInput;

    @NonNull
    public final InputComponent shebaInput;

    @NonNull
    public final InputComponent cardInput;

    @NonNull
    public final InputComponent ibanInput;

    @NonNull
    public final RecyclerView documentList;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final InputComponent registerDateInput;

    @NonNull
    public final ConstraintLayout signatureOwnersLayout;

    /**
     * The fragment the concrete subclass reads when binding. It is null in this class until
     * setFragment assigns it.
     */
    @Bindable
    public CreateProfileLegalFrg fragment;

    /**
     * Arguments are matched by position, not by name. Each field below takes one of them, and
     * several arguments, such as the barrier and the linear layout, have no field here.
     */
    public LegalProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, Barrier barrier, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout121, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, CVAvatarView cVAvatarView, CVToolbar cVToolbar, TextInputLayout textInputLayout, TextInputLayout textInputLayout1, TextInputLayout textInputLayout21, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout41, TextInputLayout textInputLayout44, TextInputLayout textInputLayout443, InputComponent inputComponent, InputComponent inputComponent1, InputComponent inputComponent12, LinearLayout linearLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, RecyclerView recyclerView1, TextView title2Text, TextView title3Text, TextView textView4, TextView textView5, TextView textView51, TextView textView2, TextView title1Text,TextView hintText1, TextView hintText2, TextView hintText3){
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = imageView;
        this.frameContainer = frameLayout;
        this.continueButton = cVButtonContinuation;
        // rootLayout is constraintLayout9, the ninth ConstraintLayout argument, not the first one.
        this.rootLayout = constraintLayout9;
        this.avatarView = cVAvatarView;
        this.toolbar = cVToolbar;
        // The eight TextInputLayout arguments map in order, one to one, from firstNameInput
        // through bankInput.
        this.firstNameInput = textInputLayout;
        this.nationalCodeInput = textInputLayout1;
        this.phoneInput = textInputLayout21;
        this.birthDateInput = textInputLayout3;
        this.emailInput = textInputLayout4;
        this.addressInput = textInputLayout41;
        this.postalCodeInput = textInputLayout44;
        this.bankInput = textInputLayout443;
        // The InputComponent arguments map in order to shebaInput, cardInput and ibanInput.
        this.shebaInput = inputComponent;
        this.cardInput = inputComponent1;
        this.ibanInput = inputComponent12;
        // The two RecyclerViews keep their order: the first becomes documentList and the second
        // attachmentList.
        this.documentList = recyclerView;
        this.attachmentList = recyclerView1;
        // titleText is textView2, the sixth TextView argument. hintText is hintText3, the last
        // argument.
        this.titleText = textView2;
        this.hintText = hintText3;
        this.registerDateInput = inputComponent12;
        // signatureOwnersLayout is constraintLayout15, the last ConstraintLayout before the
        // CVAvatarView argument.
        this.signatureOwnersLayout = constraintLayout15;
    }

    public abstract void setFragment(@Nullable CreateProfileLegalFrg fragment);
}
