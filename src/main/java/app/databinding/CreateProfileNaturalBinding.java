/*
 * Abstract base binding for the natural-person profile form in R.layout.layout_natural_create.
 * inflate builds it through ViewDataBinding.inflateInternal, and setFragment is left abstract for
 * a subclass. The constructor keeps some of the many views it receives as public fields, then
 * points a second group of fields at those same objects or at container arguments. As a result
 * several pairs of field names refer to one view, and changing a view through one name changes it
 * for the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;

public abstract class CreateProfileNaturalBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final CVButtonContinuation submitButton;

  @NonNull
  public final CVAvatarView avatarFirst;

  @NonNull
  public final CVAvatarView avatarSecond;

  @NonNull
  public final CVAvatarView avatarThird;

  @NonNull
  public final CVToolbar toolbar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout fatherNameLayout;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextInputLayout nationalCodeLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final InputComponent firstNameInput;

  @NonNull
  public final InputComponent lastNameInput;

  @NonNull
  public final InputComponent fatherNameInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText nationalCodeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Same object as nationalCodeLayout; both are assigned from the nationalCodeLayout argument.
   */
  @NonNull
  public final TextInputLayout fullNameLayout;

  /**
   * Same object as fatherNameLayout.
   */
  @NonNull
  public final TextInputLayout taxCodeLayout;

  /**
   * Same object as addressLayout.
   */
  @NonNull
  public final TextInputLayout telLayout;

  /**
   * Same object as emailLayout.
   */
  @NonNull
  public final TextInputLayout postCodeLayout;

  /**
   * Same object as birthDateLayout.
   */
  @NonNull
  public final TextInputLayout identificationNumberLayout;

  /**
   * Same object as firstNameInput.
   */
  @NonNull
  public final InputComponent birthdayInput;

  /**
   * Same object as lastNameInput.
   */
  @NonNull
  public final InputComponent cityInput;

  /**
   * Same object as fatherNameInput.
   */
  @NonNull
  public final InputComponent provinceInput;

  /**
   * Same object as avatarFirst.
   */
  @NonNull
  public final CVAvatarView nationalCardImage;

  /**
   * Same object as avatarSecond.
   */
  @NonNull
  public final CVAvatarView identificationCardImage;

  /**
   * Same object as avatarThird.
   */
  @NonNull
  public final CVAvatarView otherDocImage;

  /**
   * Holds the nationalCodeContainer argument, which no other field keeps.
   */
  @NonNull
  public final ConstraintLayout nationalCardLayout;

  /**
   * Holds the emailContainer argument, which no other field keeps.
   */
  @NonNull
  public final ConstraintLayout identificationCardLayout;

  /**
   * Holds the phoneContainer argument, which no other field keeps.
   */
  @NonNull
  public final ConstraintLayout otherDocsLayout;

  /**
   * Same object as labelText.
   */
  @NonNull
  public final TextView nationalCardStatus;

  /**
   * Same object as footerText.
   */
  @NonNull
  public final TextView identificationCardStatus;

  /**
   * Same object as titleText.
   */
  @NonNull
  public final TextView provinceCityStatus;

  /**
   * Typed to the object that setFragment takes; that setter accepts null.
   */
  public CreateProfileNaturalFrg fragment;

  public CreateProfileNaturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView closeIcon, AppCompatImageView helpIcon,
      Barrier barrier, FrameLayout avatarFrame, CVButtonContinuation submitButton,
      ConstraintLayout footerTextLayout, ConstraintLayout bottomButtonsLayout,
      ConstraintLayout avatarPickerCard, ConstraintLayout datePickerCard,
      ConstraintLayout titleLayout, ConstraintLayout subtitleLayout,
      ConstraintLayout nameInputsLayout, ConstraintLayout nationalCodeContainer,
      ConstraintLayout phoneContainer, ConstraintLayout emailContainer,
      ConstraintLayout addressContainer, ConstraintLayout requiredFieldsContainer,
      CVAvatarView avatarFirst, CVAvatarView avatarSecond, CVAvatarView avatarThird,
      CVToolbar toolbar, TextInputLayout nameLayout, TextInputLayout lastNameLayout,
      TextInputLayout fatherNameLayout, TextInputLayout birthDateLayout,
      TextInputLayout nationalCodeLayout, TextInputLayout phoneLayout,
      TextInputLayout emailLayout, TextInputLayout addressLayout, AppCompatImageView infoIcon,
      InputComponent firstNameInput, InputComponent lastNameInput,
      InputComponent fatherNameInput, LinearLayout datePickerLayout,
      ConstraintLayout mainContentLayout, RecyclerView recyclerView, TextView firstLabel,
      TextView titleText, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel,
      TextView subtitleText, TextInputEditText birthDateInput, TextView labelText,
      TextInputEditText nationalCodeInput, TextInputEditText phoneInput, TextView errorText,
      TextView hintText, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
      TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel,
      TextView thirteenthLabel, TextView fourteenthLabel, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.avatarFrame = avatarFrame;
    this.submitButton = submitButton;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.toolbar = toolbar;
    this.nameLayout = nameLayout;
    this.lastNameLayout = lastNameLayout;
    this.fatherNameLayout = fatherNameLayout;
    this.birthDateLayout = birthDateLayout;
    this.nationalCodeLayout = nationalCodeLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.addressLayout = addressLayout;
    this.infoIcon = infoIcon;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.fatherNameInput = fatherNameInput;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.birthDateInput = birthDateInput;
    this.labelText = labelText;
    this.nationalCodeInput = nationalCodeInput;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
    this.hintText = hintText;
    this.footerText = footerText;
    // Each assignment from here on reuses an argument already stored above or a container
    // argument, so no new view is introduced.
    this.fullNameLayout = nationalCodeLayout;
    this.taxCodeLayout = fatherNameLayout;
    this.telLayout = addressLayout;
    this.postCodeLayout = emailLayout;
    this.identificationNumberLayout = birthDateLayout;
    this.birthdayInput = firstNameInput;
    this.cityInput = lastNameInput;
    this.provinceInput = fatherNameInput;
    this.nationalCardImage = avatarFirst;
    this.identificationCardImage = avatarSecond;
    this.otherDocImage = avatarThird;
    this.nationalCardLayout = nationalCodeContainer;
    this.identificationCardLayout = emailContainer;
    this.otherDocsLayout = phoneContainer;
    this.nationalCardStatus = labelText;
    this.identificationCardStatus = footerText;
    this.provinceCityStatus = titleText;
  }

  public abstract void setFragment(@Nullable CreateProfileNaturalFrg fragment);

    public static CreateProfileNaturalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater;
        // the cast holds only if this layout's binding is a CreateProfileNaturalBinding.
        return (CreateProfileNaturalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_natural_create, root, attachToRoot, null);
    }
}
