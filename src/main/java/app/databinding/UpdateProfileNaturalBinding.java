/*
 * Abstract binding for the layout_natural_update profile form. It exposes the toolbar, three
 * avatar views, six text input layouts, three input components, camera and gallery images, a list,
 * a frame container and the continue button. A concrete subclass fills the fragment and isValid
 * variables through setFragment and setIsValid. inflate builds the binding from the fixed layout
 * id through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

public abstract class UpdateProfileNaturalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backImage;
    public final AppCompatImageView cameraImage;
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarView;
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarViewSecond;
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarViewThird;
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    /**
     * These six fields hold TextInputLayout arguments, not the ConstraintLayout constructor
     * parameters that share their names.
     */
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout familyLayout;
    public final com.google.android.material.textfield.TextInputLayout birthLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final AppCompatImageView logoImage;
    public final ir.normevia.idpay.view.customview.InputComponent firstInput;
    public final ir.normevia.idpay.view.customview.InputComponent secondInput;
    public final ir.normevia.idpay.view.customview.InputComponent thirdInput;
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continueButton;
    public final AppCompatImageView galleryImage;
    public final android.widget.FrameLayout frameContainer;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    /**
     * Null until setFragment is called on the subclass.
     */
    public UpdateProfileNaturalFrg fragment;
    /**
     * Boxed, so it stays null until setIsValid is called, which is distinct from false.
     */
    public Boolean isValid;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Inside this constructor, the ConstraintLayout parameters named nameLayout, familyLayout,
     * birthLayout, phoneLayout, emailLayout and addressLayout shadow the fields of the same names.
     * Those fields can therefore only be written through this.
     */
    public UpdateProfileNaturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView backImage, AppCompatImageView cameraImage,
                                          AppCompatImageView galleryImage, Barrier footerLayout, FrameLayout frameContainer,
                                          ir.normevia.idpay.view.customview.CVButtonContinuation continueButton,
                                          ConstraintLayout warningLayout, ConstraintLayout addressLayout, ConstraintLayout phoneLayout,
                                          ConstraintLayout emailLayout, ConstraintLayout birthLayout, ConstraintLayout familyLayout,
                                          ConstraintLayout nameLayout, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
                                          ConstraintLayout cardContainer, ConstraintLayout button, ConstraintLayout footerContainer,
                                          ir.normevia.idpay.view.customview.CVAvatarView avatarView,
                                          ir.normevia.idpay.view.customview.CVAvatarView avatarViewSecond, ir.normevia.idpay.view.customview.CVAvatarView avatarViewThird, ir.normevia.idpay.view.customview.CVToolbar toolbar,
                                          com.google.android.material.textfield.TextInputLayout firstLayout, com.google.android.material.textfield.TextInputLayout secondLayout, com.google.android.material.textfield.TextInputLayout thirdLayout,
                                          com.google.android.material.textfield.TextInputLayout layout5, com.google.android.material.textfield.TextInputLayout phoneLayout1, com.google.android.material.textfield.TextInputLayout emailLayout1,
                                          com.google.android.material.textfield.TextInputLayout addressLayout1, com.google.android.material.textfield.TextInputLayout addressToolbar,
                                          AppCompatImageView logoImage, ir.normevia.idpay.view.customview.InputComponent firstInput, ir.normevia.idpay.view.customview.InputComponent secondInput, ir.normevia.idpay.view.customview.InputComponent thirdInput,
                                          LinearLayout buttonLayout, ConstraintLayout bottomSheet, RecyclerView recyclerList,
                                          TextView addressText, TextView firstCardtext, TextView firstText, TextView constraintLayout,
                                          TextView secondCardText, TextView titleText, TextView subtitleText,
                                          TextView hintText, TextView thirdCardText, TextView thirdText, TextView emaiText,
                                          TextView familyText, TextView birthText, TextView nameText, TextView galleryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.cameraImage = cameraImage;
        this.galleryImage = galleryImage;
        this.frameContainer = frameContainer;
        this.continueButton = continueButton;
        this.avatarView = avatarView;
        this.avatarViewSecond = avatarViewSecond;
        this.avatarViewThird = avatarViewThird;
        this.toolbar = toolbar;
        // firstLayout goes to nameLayout, secondLayout to familyLayout and thirdLayout to
        // birthLayout. The phone, email and address fields take the arguments suffixed with 1.
        this.nameLayout = firstLayout;
        this.familyLayout = secondLayout;
        this.birthLayout = thirdLayout;
        this.phoneLayout = phoneLayout1;
        this.emailLayout = emailLayout1;
        this.addressLayout = addressLayout1;
        this.logoImage = logoImage;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * Declared abstract; the concrete subclass decides how the value reaches the views.
     */
    public abstract void setIsValid(Boolean isValid);

    public abstract void setFragment(UpdateProfileNaturalFrg fragment);

    public static UpdateProfileNaturalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id is fixed, so this factory inflates the same layout every time.
        // attachToRoot decides whether the inflated view is added to root.
        return (UpdateProfileNaturalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_natural_update, root, attachToRoot, null);
    }
}
