/*
 * Holds final references to the views of the card-to-card transfer screen: two Lottie animations,
 * a card autocomplete, a card-number input, text-input layouts, image buttons, a toolbar and a
 * continue button. The constructor stores a subset of its arguments, mFragment keeps the screen
 * object a subclass's setFragment assigns, and inflate builds the fragment_main_card_to_card
 * layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.AlwaysVisibleAutoCompleteTextView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

public abstract class MainCardToCardBinding extends ViewDataBinding {
    /**
     * Always 0, set in the static block.
     */
    public static final int NONE;
    public final AlwaysVisibleAutoCompleteTextView autoCompleteCard;
    public final AppCompatImageButton btnClear;
    public final CVButtonContinuation btnContinue;
    public final CoordinatorLayout coordinator;
    public final TextInputEditText edtCardNumber;
    public final FrameLayout frameContainer;
    public final AppCompatImageView inputTooltip;
    public final LottieAnimationView lottieFirst;
    public final LottieAnimationView lottieSecond;
    /**
     * Not final; null until a subclass's setFragment assigns it.
     */
    public MainCardToCardFrg mFragment;
    public final AppCompatImageView menuClear;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout tilCardNumber;
    public final TextInputLayout tilAmount;
    public final TextInputLayout tilExpiry;
    public final AppCompatImageView imgBank;
    public final AppCompatTextView txtTitle;
    public final TextView txtHint;
    public final AppCompatImageView btnBank;
    public final AppCompatImageView btnBankSecond;
    public final AppCompatImageView btnSettings;

    static {
        NONE = 0;
    }

    public abstract void setFragment(MainCardToCardFrg mainCardToCardFrg);

    /**
     * Both Barriers, the plain View, the ConstraintLayout, the fourth TextInputLayout, the Group,
     * the NestedScrollView, the ImageView and the first two TextViews are received but kept in no
     * field; txtHint takes the third TextView.
     */
    public MainCardToCardBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, AlwaysVisibleAutoCompleteTextView alwaysVisibleAutoCompleteTextView, Barrier barrier, Barrier barrier2, View view2, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, ConstraintLayout constraintLayout, CVToolbarV2 cVToolbarV2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputEditText textInputEditText, Group group, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, ImageView imageView, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.lottieFirst = lottieAnimationView;
        this.lottieSecond = lottieAnimationView2;
        this.autoCompleteCard = alwaysVisibleAutoCompleteTextView;
        this.frameContainer = frameLayout;
        this.btnContinue = cVButtonContinuation;
        this.toolbar = cVToolbarV2;
        // The three TextInputLayout fields take the first three such arguments in order.
        this.tilCardNumber = textInputLayout;
        this.tilAmount = textInputLayout2;
        this.tilExpiry = textInputLayout3;
        this.edtCardNumber = textInputEditText;
        this.btnClear = appCompatImageButton;
        // The six image arguments map in order to imgBank, btnBank, btnBankSecond, menuClear,
        // btnSettings and inputTooltip.
        this.imgBank = appCompatImageView;
        this.btnBank = appCompatImageView2;
        this.btnBankSecond = appCompatImageView3;
        this.menuClear = appCompatImageView4;
        this.btnSettings = appCompatImageView5;
        this.inputTooltip = appCompatImageView6;
        this.coordinator = coordinatorLayout;
        this.txtTitle = appCompatTextView;
        this.txtHint = textView3;
    }

    /**
     * Inflates with no parent, without attaching and with no binding component; the cast relies on
     * the library returning the binding generated for this layout, a subclass of this type.
     */
    public static MainCardToCardBinding inflate(LayoutInflater inflater) {
        return (MainCardToCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_card_to_card, null, false, null);
    }
}
