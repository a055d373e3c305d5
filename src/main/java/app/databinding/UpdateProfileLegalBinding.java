/*
 * Abstract binding base for the legal profile update screen. It keeps final references to the
 * navigation and action views, the content layout, the avatar, the text input layouts and input
 * components, a RecyclerView and two text views. It carries two variables, the owning
 * UpdateProfileLegalFrg and a legal acceptance flag, and because their setters are abstract, a
 * subclass decides how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

public abstract class UpdateProfileLegalBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Both variables start null and are not set by the constructor; they are plain public fields,
     * read and written with no synchronization.
     */
    public UpdateProfileLegalFrg mFragment;
    /**
     * This is a boxed Boolean rather than a boolean, so null, its starting value, is a third state
     * besides true and false; code reading it must handle null before unboxing or it throws
     * NullPointerException.
     */
    public Boolean mLegalAccepted;
    public final AppCompatImageView backIcon;
    public final FrameLayout container;
    public final CVButtonContinuation continueButton;
    public final ConstraintLayout contentLayout;
    public final CVAvatarView avatarView;
    public final CVToolbar toolbar;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final TextInputLayout fifthInputLayout;
    public final TextInputLayout sixthInputLayout;
    public final TextInputLayout seventhInputLayout;
    public final TextInputLayout eighthInputLayout;
    public final InputComponent firstInputComponent;
    public final InputComponent secondInputComponent;
    public final InputComponent thirdInputComponent;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        ZERO = 0;
    }

    /**
     * Parameters are positional and many share a type, such as the runs of ConstraintLayout,
     * TextInputLayout and TextView, so a caller that swaps two of them still compiles but wires
     * the wrong view to a field.
     */
    public UpdateProfileLegalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, FrameLayout container, CVButtonContinuation continueButton, ConstraintLayout firstLoadingLayout, ConstraintLayout secondLoadingLayout, ConstraintLayout thirdLoadingLayout, ConstraintLayout fourthLoadingLayout, ConstraintLayout fifthLoadingLayout, ConstraintLayout sixthLoadingLayout, ConstraintLayout seventhLoadingLayout, ConstraintLayout eighthLoadingLayout, ConstraintLayout contentLayout, ConstraintLayout ninthLoadingLayout, ConstraintLayout tenthLoadingLayout, ConstraintLayout eleventhLoadingLayout, CVAvatarView avatarView, CVToolbar toolbar, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout, TextInputLayout seventhInputLayout, TextInputLayout eighthInputLayout, InputComponent firstInputComponent, InputComponent secondInputComponent, InputComponent thirdInputComponent, LinearLayout spacerLayout, ConstraintLayout twelfthLoadingLayout, RecyclerView recyclerView, TextView titleText, TextView loadingTitleText, TextView loadingSubtitleText, TextView loadingFirstInputText, TextView loadingSecondInputText, TextView subtitleText, TextView loadingThirdInputText, TextView loadingFourthInputText) {
        // The superclass takes the binding component, the root view and the count of observed
        // local fields before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.firstInputComponent = firstInputComponent;
        this.secondInputComponent = secondInputComponent;
        this.thirdInputComponent = thirdInputComponent;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFragment(UpdateProfileLegalFrg fragment);

    /**
     * Takes a Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setLegalAccepted(Boolean legalAccepted);

}
