/*
 * Holds the views of a business screen and a nullable fragment variable, for a concrete binding
 * subclass to fill in through the constructor and setFragment. The constructor takes nine layout
 * views, including three guidelines, and keeps six of them as public final fields, so callers can
 * reach only those six.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public abstract class BusinessFragmentBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass stores a fragment here, so any reader must handle null.
   */
  public @Nullable BusinessFragment fragment;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continueButton;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVAvatarView avatarView;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public BusinessFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ir.normevia.idpay.view.customview.CVButtonContinuation continueButton
        , ir.normevia.idpay.view.customview.CVAvatarView avatarView
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.Guideline guideline7
        , androidx.constraintlayout.widget.Guideline guideline8
        , androidx.constraintlayout.widget.Guideline guideline9
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // The base class is built first from the component, root view and count of observed local
        // fields; only after that are the final view fields assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.avatarView = avatarView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.subtitleText = subtitleText;
    }

  /**
   * Each concrete binding decides how the fragment is stored and whether a rebind follows.
   */
  public abstract void setFragment(@Nullable BusinessFragment fragment);
}
