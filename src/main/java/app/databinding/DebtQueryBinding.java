/*
 * Abstract binding for the highway toll debt query layout. It exposes typed references to the
 * toolbar, amount, detail and footer texts, list, icon, dividers and continue button, and keeps a
 * nullable fragment slot. A subclass implements setFragment, and the static inflate builds the
 * binding from fragment_highway_tax_query through ViewDataBinding.inflateInternal with no binding
 * component. The cast in inflate holds only when that layout's binding extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;

public abstract class DebtQueryBinding extends ViewDataBinding {

    public static final int sDefaultValue = 0;

    @NonNull
    public final TextView fineText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CVButtonContinuation continueButton;

    @NonNull
    public final CVToolbarV2 toolbar;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    @Nullable
    public DebtQueryFrg debtQueryFragment;

    /**
     * Views arrive in layout order and are stored under descriptive names. For example, txtAmountd
     * becomes amountText, textCount becomes detailText, txtTitleFine becomes footerText and
     * recyclerBills becomes recyclerList.
     */
    public DebtQueryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView bills, @NonNull ConstraintLayout cons
        , @NonNull FrameLayout frameLayout2, @NonNull CVButtonContinuation continueButton
        , @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout consMinus
        , @NonNull ConstraintLayout consd, @NonNull CVToolbarV2 toolbar
        , @NonNull TextView textCount, @NonNull AppCompatTextView label
        , @NonNull AppCompatTextView txtDesc, @NonNull ImageView icon
        , @NonNull TextView txtFine, @NonNull View view20
        , @NonNull View view21, @NonNull CoordinatorLayout coordinatorLayoutDebt
        , @NonNull ConstraintLayout consAllFine, @NonNull RecyclerView recyclerBills
        , @NonNull TextView txtAmountFine, @NonNull TextView txtAmountMinus
        , @NonNull TextView txtAmountd, @NonNull ImageView iconFine
        , @NonNull TextView txtTitleFine
    ) {
        // The ViewDataBinding constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fineText = txtFine;
        this.rootLayout = cons;
        this.frameContainer = frameLayout2;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.labelOne = label;
        this.subtitleText = txtDesc;
        this.recyclerList = recyclerBills;
        this.iconImage = iconFine;
        this.footerText = txtTitleFine;
        this.contentLayout = consAllFine;
        this.amountText = txtAmountd;
        this.detailText = textCount;
        this.dividerTop = view20;
        this.dividerBottom = view21;
        this.coordinatorLayout = coordinatorLayoutDebt;
    }

    /**
     * Declared abstract so code holding this type can bind a DebtQueryFrg without knowing the
     * concrete subclass.
     */
    public abstract void setFragment(@Nullable DebtQueryFrg fragment);

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static DebtQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DebtQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_highway_tax_query, root, attachToRoot, null);
    }
}
