/*
 * Abstract binding for fragment_store_plan_update, a form screen with a toolbar, header and avatar
 * images, seven TextInputLayouts, amount and description inputs, eight numbered InputComponent
 * slots, a list and a continue button. The constructor receives 41 views and keeps 32 of them as
 * final fields. Both guidelines, the animation view, view3, view9, textError, textHint,
 * textWarning and textHelper are dropped. Subclasses implement setViewModel, which fills the
 * viewModel field, and instances come from the static inflate method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import app.hilt.fragment.UpdateStorePlanFrg;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;

public abstract class TransferFormBinding extends ViewDataBinding {

    /**
     * Constant 0, set in the static block.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final AppCompatImageView       imageBack;
    @NonNull
    public final FrameLayout              frameContainer;
    @NonNull
    public final CVButtonContinuation     buttonContinue;
    @NonNull
    public final CVAvatarView             avatarView;
    @NonNull
    public final CVToolbar                toolbar;
    /**
     * The seven TextInputLayouts, first to seventh, each kept in its own field.
     */
    @NonNull
    public final TextInputLayout          inputLayoutFirst;
    @NonNull
    public final TextInputLayout          inputLayoutSecond;
    @NonNull
    public final TextInputLayout          inputLayoutThird;
    @NonNull
    public final TextInputLayout          inputLayoutFourth;
    @NonNull
    public final TextInputLayout          inputLayoutFifth;
    @NonNull
    public final TextInputLayout          inputLayoutSixth;
    @NonNull
    public final TextInputLayout          inputLayoutSeventh;
    @NonNull
    public final AppCompatImageView       imageHeader;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group                    groupContent;
    @NonNull
    public final AppCompatImageView       imageIcon;
    @NonNull
    public final AppCompatImageView       imageArrow;
    @NonNull
    public final AppCompatImageView       imageClose;
    @NonNull
    public final AppCompatImageView       imageEdit;
    /**
     * Amount and description are InputComponent views kept apart from the numbered slot inputs
     * below.
     */
    @NonNull
    public final InputComponent           inputAmount;
    @NonNull
    public final InputComponent           inputDescription;
    @NonNull
    public final AppCompatImageView       imageLogo;
    @NonNull
    public final AppCompatImageView       imageAction;
    /**
     * Only the RecyclerView itself is stored; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView             listItems;
    /**
     * The numbered InputComponent slots run from first to eighth; textLabel sits between the
     * second and third in the parameter list.
     */
    @NonNull
    public final InputComponent           inputFirstSlot;
    @NonNull
    public final InputComponent           inputSecondSlot;
    @NonNull
    public final AppCompatTextView        textLabel;
    @NonNull
    public final InputComponent           inputThirdSlot;
    @NonNull
    public final InputComponent           inputFourthSlot;
    @NonNull
    public final InputComponent           inputFifthSlot;
    @NonNull
    public final InputComponent           inputSixthSlot;
    @NonNull
    public final InputComponent           inputSeventhSlot;
    @NonNull
    public final InputComponent           inputEighthSlot;
    /**
     * Typed UpdateStorePlanFrg; not final, and null until setViewModel stores a value.
     */
    public UpdateStorePlanFrg             viewModel;

    /**
     * The parameter order must match the order in which the concrete subclass passes its mapped
     * views. Swapping two views of the same type would still compile but put them in the wrong
     * fields.
     */
    public TransferFormBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               AppCompatImageView imageBack,
                               FrameLayout frameContainer,
                               CVButtonContinuation buttonContinue,
                               CVAvatarView avatarView,
                               CVToolbar toolbar,
                               TextInputLayout inputLayoutFirst,
                               TextInputLayout inputLayoutSecond,
                               TextInputLayout inputLayoutThird,
                               TextInputLayout inputLayoutFourth,
                               TextInputLayout inputLayoutFifth,
                               TextInputLayout inputLayoutSixth,
                               TextInputLayout inputLayoutSeventh,
                               AppCompatImageView imageHeader,
                               Group groupContent,
                               Guideline guideline3,
                               Guideline guideline4,
                               AppCompatImageView imageIcon,
                               AppCompatImageView imageArrow,
                               AppCompatImageView imageClose,
                               AppCompatImageView imageEdit,
                               InputComponent inputAmount,
                               InputComponent inputDescription,
                               LottieAnimationView lottieView,
                               AppCompatImageView imageLogo,
                               AppCompatImageView imageAction,
                               RecyclerView listItems,
                               View view3,
                               InputComponent inputFirstSlot,
                               InputComponent inputSecondSlot,
                               AppCompatTextView textLabel,
                               InputComponent inputThirdSlot,
                               AppCompatTextView textError,
                               InputComponent inputFourthSlot,
                               InputComponent inputFifthSlot,
                               InputComponent inputSixthSlot,
                               InputComponent inputSeventhSlot,
                               InputComponent inputEighthSlot,
                               AppCompatTextView textHint,
                               AppCompatTextView textWarning,
                               AppCompatTextView textHelper,
                               View view9
    ) {
        // The parent is initialised first; the fields below are then assigned in parameter-list
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.frameContainer = frameContainer;
        this.buttonContinue = buttonContinue;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.inputLayoutSixth = inputLayoutSixth;
        this.inputLayoutSeventh = inputLayoutSeventh;
        this.imageHeader = imageHeader;
        this.groupContent = groupContent;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.imageClose = imageClose;
        this.imageEdit = imageEdit;
        this.inputAmount = inputAmount;
        this.inputDescription = inputDescription;
        this.imageLogo = imageLogo;
        this.imageAction = imageAction;
        this.listItems = listItems;
        this.inputFirstSlot = inputFirstSlot;
        this.inputSecondSlot = inputSecondSlot;
        this.textLabel = textLabel;
        this.inputThirdSlot = inputThirdSlot;
        this.inputFourthSlot = inputFourthSlot;
        this.inputFifthSlot = inputFifthSlot;
        this.inputSixthSlot = inputSixthSlot;
        this.inputSeventhSlot = inputSeventhSlot;
        this.inputEighthSlot = inputEighthSlot;
    }

    public abstract void setViewModel(@Nullable UpdateStorePlanFrg viewModel);

    public static TransferFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with no binding component and casts the result; with attachToRoot
        // true, the inflated tree joins root.
        return (TransferFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_plan_update, root, attachToRoot, null);
    }
}
