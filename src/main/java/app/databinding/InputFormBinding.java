/*
 * Declares the view handles and a nullable element variable for a long form layout: a toolbar, a
 * header icon with title and subtitle, seven text input layouts, eight input components, six
 * numbered icons plus an end icon, three labels, a list and a continue button. A concrete subclass
 * passes all forty-eight views of the layout into the constructor in a fixed order and implements
 * setElement. The constructor stores thirty-two of them in final fields, each assigned once. The
 * guidelines, the animation view, both overlays and the numbered text views are taken as
 * parameters but kept in no field, so code using the binding can reach only the declared fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners2.StoreFileUpdateFragment;

public abstract class InputFormBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass stores a value here, so any reader must check it before use.
   */
  public @Nullable StoreFileUpdateFragment element;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconHeader;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @Nullable
    public final android.widget.FrameLayout gateLayout;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continueButton;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarView;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    /**
     * There are seven input layouts, First to Seventh, but eight input components, First to
     * Eighth, so a position in one series does not line up with the same position in the other.
     */
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutThird;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFourth;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFifth;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSixth;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSeventh;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    /**
     * The numbered icons run First to Sixth; iconHeader and iconEnd are kept apart from that
     * series.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconFirst;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconSecond;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconThird;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconFourth;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconFifth;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconSixth;
    /**
     * The eight InputComponent fields are scattered through the declaration order, so their order
     * here does not match their numbering.
     */
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputFirst;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputSecond;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageView4;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView listItems;
    /**
     * Three labels, First to Third, sit between the input components in the constructor's
     * parameter list.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView labelFirst;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputThird;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputFourth;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView labelThird;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputFifth;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputSixth;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputSeventh;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputEighth;

  /**
   * Arguments are matched by position only, and many neighbours share a type, so swapping two such
   * arguments in a subclass call, such as two input components or two input layouts, still
   * compiles but binds the wrong view to a field.
   */
  public InputFormBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconHeader
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.FrameLayout gateLayout
        , ir.normevia.idpay.view.customview.CVButtonContinuation continueButton
        , ir.normevia.idpay.view.customview.CVAvatarView avatarView
        , ir.normevia.idpay.view.customview.CVToolbar toolbar
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirst
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond
        , com.google.android.material.textfield.TextInputLayout inputLayoutThird
        , com.google.android.material.textfield.TextInputLayout inputLayoutFourth
        , com.google.android.material.textfield.TextInputLayout inputLayoutFifth
        , com.google.android.material.textfield.TextInputLayout inputLayoutSixth
        , com.google.android.material.textfield.TextInputLayout inputLayoutSeventh
        , androidx.appcompat.widget.AppCompatImageView iconEnd
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline11
        , androidx.appcompat.widget.AppCompatImageView iconFirst
        , androidx.appcompat.widget.AppCompatImageView iconSecond
        , androidx.appcompat.widget.AppCompatImageView iconThird
        , androidx.appcompat.widget.AppCompatImageView iconFourth
        , androidx.appcompat.widget.AppCompatImageView iconFifth
        , androidx.appcompat.widget.AppCompatImageView iconSixth
        , ir.normevia.idpay.view.customview.InputComponent inputFirst
        , ir.normevia.idpay.view.customview.InputComponent inputSecond
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , androidx.recyclerview.widget.RecyclerView listItems
        , android.view.View overlay1
        , androidx.appcompat.widget.AppCompatTextView labelFirst
        , ir.normevia.idpay.view.customview.InputComponent inputThird
        , androidx.appcompat.widget.AppCompatTextView labelSecond
        , ir.normevia.idpay.view.customview.InputComponent inputFourth
        , androidx.appcompat.widget.AppCompatTextView textView9
        , androidx.appcompat.widget.AppCompatTextView labelThird
        , androidx.appcompat.widget.AppCompatTextView textView19
        , androidx.appcompat.widget.AppCompatTextView textView21
        , androidx.appcompat.widget.AppCompatTextView textView15
        , ir.normevia.idpay.view.customview.InputComponent inputFifth
        , ir.normevia.idpay.view.customview.InputComponent inputSixth
        , ir.normevia.idpay.view.customview.InputComponent inputSeventh
        , ir.normevia.idpay.view.customview.InputComponent inputEighth
        , androidx.appcompat.widget.AppCompatTextView textView23
        , androidx.appcompat.widget.AppCompatTextView textView25
        , androidx.appcompat.widget.AppCompatTextView textView27
        , androidx.appcompat.widget.AppCompatTextView textView29
        , androidx.appcompat.widget.AppCompatTextView textView11
        , android.view.View overlay
    ) {
        // The base class is set up from the component, root and count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeader = iconHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gateLayout = gateLayout;
        this.continueButton = continueButton;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.inputLayoutSixth = inputLayoutSixth;
        this.inputLayoutSeventh = inputLayoutSeventh;
        this.iconEnd = iconEnd;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.imageView4 = imageView4;
        this.listItems = listItems;
        this.labelFirst = labelFirst;
        this.inputThird = inputThird;
        this.labelSecond = labelSecond;
        this.inputFourth = inputFourth;
        this.labelThird = labelThird;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.inputSeventh = inputSeventh;
        this.inputEighth = inputEighth;
    }

  /**
   * Each concrete binding decides how the element is stored and whether a rebind follows.
   */
  public abstract void setElement(@Nullable StoreFileUpdateFragment element);
}
