/*
 * Abstract data-binding base for a card-history filter screen. It keeps the date, status,
 * transfer-type and amount inputs, their containers, the toolbar and the continue button as public
 * final fields, and leaves setFilter to a subclass. The filterFragment slot is not assigned in
 * this class, so it stays null until something sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;

public abstract class FilterHistoryCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final CVButtonContinuation continueButton;
    public final AppCompatTextView dateTitle;
    public final AppCompatTextView dateSubtitle;
    public final AppCompatTextView dateHint;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout statusLayout;
    public final AppCompatEditText inputFrom;
    public final AppCompatEditText inputTo;
    public final InputComponent inputStatus;
    public final InputComponent inputTypeTransfer;
    public final InputComponent inputAmount;
    public final LinearLayout dateLayout;
    public final LinearLayout amountLayout;
    public final LinearLayout typeLayout;
    public FilterHistoryCardFrg filterFragment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional, so the caller must pass views in exactly this order. typeLayout
     * comes before amountLayout here, though the fields are declared the other way round; the
     * assignments go by name. cons1, both Groups and the six status, type and amount TextViews are
     * accepted but not kept.
     */
    public FilterHistoryCardBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout, CVButtonContinuation continueButton,
            AppCompatTextView dateTitle, AppCompatTextView dateSubtitle, AppCompatTextView dateHint,
            ConstraintLayout cons1, CVToolbarV2 toolbar, TextInputLayout statusLayout,
            AppCompatEditText inputFrom, AppCompatEditText inputTo, Group groupTypeLayout,
            Group groupTypeTitle, InputComponent inputStatus, InputComponent inputTypeTransfer,
            InputComponent inputAmount, LinearLayout dateLayout, LinearLayout typeLayout,
            LinearLayout amountLayout, TextView textStatus, TextView textStatusHint,
            TextView textTypeTransfer, TextView textTypeTransferHint, TextView textAmount,
            TextView textAmountHint) {
        super(bindingComponent, root, localFieldCount);
        // The frameLayout argument is exposed under the name container.
        this.container = frameLayout;
        this.continueButton = continueButton;
        this.dateTitle = dateTitle;
        this.dateSubtitle = dateSubtitle;
        this.dateHint = dateHint;

        this.toolbar = toolbar;
        this.statusLayout = statusLayout;
        this.inputFrom = inputFrom;
        this.inputTo = inputTo;
        this.inputStatus = inputStatus;
        this.inputTypeTransfer = inputTypeTransfer;
        this.inputAmount = inputAmount;
        this.dateLayout = dateLayout;
        this.amountLayout = amountLayout;
        this.typeLayout = typeLayout;

    }

    /**
     * Declared without a body; what the fragment argument is stored in and whether a rebind
     * follows is left to each subclass.
     */
    public abstract void setFilter(FilterHistoryCardFrg name);

}
