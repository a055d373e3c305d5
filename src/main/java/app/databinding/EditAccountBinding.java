/*
 * Abstract binding for the account-edit layout. It holds typed references to the continue button,
 * toolbar, four text input layouts, bank input, image, loading animation and title text. It also
 * has two nullable bound variables, the EditAccountBFrg and an AccountIndexData value, and
 * subclasses implement setFragment and setAccountIndex to supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.EditAccountBFrg;

public abstract class EditAccountBinding extends ViewDataBinding {

    @NonNull
    public final CVButtonContinuation continueButton;

    @NonNull
    public final CVToolbar toolbar;

    @NonNull
    public final TextInputLayout ownerLayout;

    @NonNull
    public final TextInputLayout legalLayout;

    @NonNull
    public final TextInputLayout accountLayout;

    @NonNull
    public final TextInputLayout ibanLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final InputComponent bankInput;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final TextView titleText;

    /**
     * Neither variable is assigned in this class, so both stay null until a subclass sets them.
     */
    @Nullable
    public EditAccountBFrg editFragment;

    @Nullable
    public AccountIndexData accountIndexData;

    /**
     * Views arrive in layout order. Each stored view keeps its parameter name, so callers reach
     * ownerLayout, ibanLayout, bankInput and the rest directly once construction ends.
     */
    public EditAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FrameLayout frameLayout2, @NonNull CVButtonContinuation continueButton
        , @NonNull ConstraintLayout cons, @NonNull ConstraintLayout consAll
        , @NonNull ConstraintLayout consAllLayout, @NonNull ConstraintLayout consInput2
        , @NonNull ConstraintLayout consLayout, @NonNull ConstraintLayout consOwner
        , @NonNull ConstraintLayout consOwnerInput, @NonNull CVToolbar toolbar
        , @NonNull TextInputLayout ownerLayout, @NonNull TextInputLayout legalLayout
        , @NonNull TextInputLayout accountLayout, @NonNull TextInputLayout ibanLayout
        , @NonNull ImageView imageView, @NonNull InputComponent bankInput
        , @NonNull LottieAnimationView loadingView, @NonNull TextView titleText
        , @NonNull TextView txtOwner, @NonNull TextView txtSheba
        , @NonNull TextView unBlock
    ) {
        // The ViewDataBinding constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.ownerLayout = ownerLayout;
        this.legalLayout = legalLayout;
        this.accountLayout = accountLayout;
        this.ibanLayout = ibanLayout;
        this.imageView = imageView;
        this.bankInput = bankInput;
        this.loadingView = loadingView;
        this.titleText = titleText;
    }

    /**
     * Declared abstract so code holding this type can bind the fragment without knowing the
     * concrete subclass.
     */
    public abstract void setFragment(@Nullable EditAccountBFrg fragment);

    /**
     * A separate setter from setFragment, so the account data can be supplied independently of the
     * fragment.
     */
    public abstract void setAccountIndex(@Nullable AccountIndexData accountIndex);

}
