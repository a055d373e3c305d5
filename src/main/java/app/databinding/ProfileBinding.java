/*
 * Declares the base binding for a profile or store form screen. It holds the header, avatar,
 * continue button and toolbar, seven text input layouts, eight image views, eight InputComponent
 * fields, a recycler view and three text views. It also holds a mutable reference of type
 * StoreFileCreateFragment that setViewModel is declared to supply. The constructor takes many
 * layout views under their layout names and stores a subset under renumbered field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.StoreFileCreateFragment;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;

/**
 * Concrete subclasses build this from the layout and implement setViewModel. Only the fields
 * declared here are reachable through this type.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * The parameter order must match the order the subclass passes views in. Field names are
     * renumbered compactly, so a field's number does not match its parameter's number.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView imageBack, AppCompatTextView titleText, AppCompatTextView textView16,
                             FrameLayout imageAvatar, CVButtonContinuation consConfirm, CVAvatarView cvAvatar,
                             CVToolbar toolbar,
                             TextInputLayout imputLayout1, TextInputLayout imputLayout2, TextInputLayout imputLayout3,
                             TextInputLayout imputLayout4, TextInputLayout imputLayout5, TextInputLayout imputLayout6,
                             TextInputLayout imputLayout7,
                             AppCompatImageView imageView1, Guideline guideline2, Guideline guideline,
                             AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
                             AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9,
                             InputComponent componentCity,
                             InputComponent componentName, LottieAnimationView loading, AppCompatImageView img,
                             RecyclerView recyclerView, View v2, AppCompatTextView textView4,
                             InputComponent componentPause,
                             AppCompatTextView textView3, InputComponent componentStart,
                             AppCompatTextView textView12,
                             AppCompatTextView textView6, AppCompatTextView textView5,
                             AppCompatTextView textView11, AppCompatTextView textView9,
                             InputComponent componentNationalCode,
                             InputComponent componentAddress, InputComponent componentPostal,
                             InputComponent componentEmail, AppCompatTextView textView26, AppCompatTextView textView27,
                             AppCompatTextView textView28, AppCompatTextView textView29, AppCompatTextView textView30, View v1) {
        super(_bindingComponent, _root, _localFieldCount);


        // The imputLayout1 to imputLayout7 parameters are stored as inputLayout1 to inputLayout7,
        // keeping the same numbers.
        this.imageBack = imageBack;
        this.titleText = titleText;
        // textView16 is stored as subtitleText, imageAvatar as avatarFrame, consConfirm as
        // continueButton, and cvAvatar as avatarView.
        this.subtitleText = textView16;
        this.avatarFrame = imageAvatar;
        this.continueButton = consConfirm;
        this.avatarView = cvAvatar;
        this.toolbar = toolbar;
        this.inputLayout1 = imputLayout1;
        this.inputLayout2 = imputLayout2;
        this.inputLayout3 = imputLayout3;
        this.inputLayout4 = imputLayout4;
        this.inputLayout5 = imputLayout5;
        this.inputLayout6 = imputLayout6;
        this.inputLayout7 = imputLayout7;
        this.imageView1 = imageView1;

        // The image numbering shifts down by two. imageView4 through imageView8 become fields
        // imageView2 through imageView6.
        this.imageView2 = imageView4;
        this.imageView3 = imageView5;
        this.imageView4 = imageView6;
        this.imageView5 = imageView7;
        this.imageView6 = imageView8;

        // imageView9 becomes imageView7, and on the next lines img becomes imageView8.
        this.imageView7 = imageView9;
        // The components are numbered in the order they are stored: componentCity 1, componentName
        // 2, componentPause 3, componentStart 4, componentNationalCode 5, componentAddress 6,
        // componentPostal 7, componentEmail 8.
        this.inputComponent1 = componentCity;
        this.inputComponent2 = componentName;
        this.imageView8 = img;
        this.recyclerView = recyclerView;
        // textView4 is stored as textView1, textView3 as textView2, and below, textView6 as
        // textView3.
        this.textView1 = textView4;
        this.inputComponent3 = componentPause;

        this.textView2 = textView3;
        this.inputComponent4 = componentStart;

        this.textView3 = textView6;
        this.inputComponent5 = componentNationalCode;
        this.inputComponent6 = componentAddress;
        this.inputComponent7 = componentPostal;
        this.inputComponent8 = componentEmail;
    }

    public final AppCompatImageView imageBack;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final FrameLayout avatarFrame;
    public final CVButtonContinuation continueButton;
    public final CVAvatarView avatarView;
    public final CVToolbar toolbar;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;

    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final InputComponent inputComponent1;
    public final InputComponent inputComponent2;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView1;
    public final InputComponent inputComponent3;
    public final AppCompatTextView textView2;
    public final InputComponent inputComponent4;

    public final AppCompatTextView textView3;
    public final InputComponent inputComponent5;
    public final InputComponent inputComponent6;
    public final InputComponent inputComponent7;
    public final InputComponent inputComponent8;


    /**
     * The only mutable field. setViewModel takes a value of the same type.
     */
    public StoreFileCreateFragment viewModel;

    public abstract void setViewModel(StoreFileCreateFragment storeViewModel);

}
