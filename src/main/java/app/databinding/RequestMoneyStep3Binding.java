/*
 * Declares the views of the third request-money step and two nullable variables, a contact and the
 * step's fragment, each with an abstract setter for a concrete subclass. The constructor takes
 * twenty-five views in a fixed order and stores fifteen of them in final fields. The six
 * constraint layouts, inputLayoutSecond and the three numbered text views are taken as parameters
 * but kept in no field. The two setters are independent, and nothing here fixes the order in which
 * they must be called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;

public abstract class RequestMoneyStep3Binding extends ViewDataBinding {
  /**
   * Stays null until setContact stores a value in a subclass, so readers must allow null.
   */
  public @Nullable ContactModel contact;
  /**
   * Set apart from contact; either may be null while the other is set.
   */
  public @Nullable RequestMoneyStep3Fragment requestFragment;
    @Nullable
    public final android.widget.FrameLayout frameContainer;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continueButton;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so toggling
     * this one field shows or hides the whole contact block at once.
     */
    @Nullable
    public final androidx.constraintlayout.widget.Group contactGroup;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputFirst;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputSecond;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarView;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    /**
     * Of the two second input layouts passed in, only inputLayoutSecond1 is kept, so it is the
     * only one reachable from the binding.
     */
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @Nullable
    public final ir.normevia.idpay.view.customview.InputComponent inputThird;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final android.widget.TextView subtitleText;
    @Nullable
    public final android.widget.TextView descriptionText;
    @Nullable
    public final android.widget.TextView valueText;

  /**
   * Arguments are matched by position, and many neighbours share a type, such as the six
   * constraint layouts or the text views, so a swapped argument compiles but stores the wrong
   * view.
   */
  public RequestMoneyStep3Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , ir.normevia.idpay.view.customview.CVButtonContinuation continueButton
        , androidx.constraintlayout.widget.ConstraintLayout groupLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.Group contactGroup
        , ir.normevia.idpay.view.customview.InputComponent inputFirst
        , ir.normevia.idpay.view.customview.InputComponent inputSecond
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout buttonLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , ir.normevia.idpay.view.customview.CVAvatarView avatarView
        , ir.normevia.idpay.view.customview.CVToolbar toolbar
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirst
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond1
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , ir.normevia.idpay.view.customview.InputComponent inputThird
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView descriptionText
        , android.widget.TextView valueText
    ) {
        // The base class is set up before the view fields, which are final and assigned exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.continueButton = continueButton;
        this.contactGroup = contactGroup;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond1 = inputLayoutSecond1;
        this.iconImage = iconImage;
        this.inputThird = inputThird;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

  /**
   * Left to the subclass, which decides how the fragment is stored and whether a rebind follows.
   */
  public abstract void setRequestFragment(@Nullable RequestMoneyStep3Fragment requestFragment);

  /**
   * Left to the subclass as well; it may be called before or after setRequestFragment.
   */
  public abstract void setContact(@Nullable ContactModel contact);
  /**
   * A compile-time constant of zero, inlined into any class that reads it, so changing it needs
   * those classes rebuilt.
   */
  public static final int DEFAULT_VALUE = 0;;
}
