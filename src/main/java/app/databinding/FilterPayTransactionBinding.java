/*
 * Declares the base binding for the payment transaction filter screen. It holds final references
 * to the container, the toolbar, and the from, to, status, type and amount sections with their
 * inputs, icons, groups, labels and values. It also keeps a mutable reference to the
 * FilterPayTransaction it is bound to. Subclasses build it from a layout and implement setFilter.
 * Every final field is assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;

/**
 * Subclasses supply the layout lookup and binding logic. This class only declares the view
 * references and the setFilter contract.
 */
public abstract class FilterPayTransactionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * A subclass calls this constructor with views cast from its bindings array. The argument
     * order is the contract between the two, so changing a position changes which view lands in
     * which field.
     */
    public FilterPayTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout filterFrame, ConstraintLayout layoutFrom, ConstraintLayout layoutTo, ConstraintLayout layoutStatus, ConstraintLayout layoutType, ConstraintLayout layoutAmount,
                                          CVToolbar toolbar,
                                          TextInputLayout inputFrom, TextInputLayout inputTo, TextInputLayout inputStatus, TextInputLayout inputType, TextInputLayout inputAmountMin, TextInputLayout inputAmountMax,
                                          Group groupFrom, Group groupTo, Group groupAmount,
                                          AppCompatImageView iconFrom, AppCompatImageView iconTo,
                                          ImageView ayinaImg, LinearLayout emptyStateLayout,
                                          AppCompatTextView labelFrom, AppCompatTextView labelTo,
                                          TextView valueFrom, AppCompatTextView labelStatus,
                                          AppCompatTextView labelType,
                                          AppCompatTextView labelAmount,
                                          TextView valueStatus, TextView valueType,
                                          TextView valueAmountMin,
                                          TextView valueAmountMax,
                                          TextView filterSubtitle) {
        // _localFieldCount is the number of observable local fields the subclass tracks, and it is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterFrame = filterFrame;
        this.layoutFrom = layoutFrom;
        this.layoutTo = layoutTo;
        this.layoutStatus = layoutStatus;
        this.layoutType = layoutType;
        this.layoutAmount = layoutAmount;
        this.toolbar = toolbar;
        this.inputFrom = inputFrom;
        this.inputTo = inputTo;
        this.inputStatus = inputStatus;
        this.inputType = inputType;
        this.inputAmountMin = inputAmountMin;
        this.inputAmountMax = inputAmountMax;

        this.iconFrom = iconFrom;
        this.iconTo = iconTo;
        this.groupFrom = groupFrom;
        this.groupTo = groupTo;
        this.groupAmount = groupAmount;
        this.labelFrom = labelFrom;
        this.labelTo = labelTo;
        this.valueFrom = valueFrom;
        this.labelStatus = labelStatus;
        this.valueStatus = valueStatus;
        this.valueType = valueType;
    }

    public final FrameLayout filterFrame;

    public final ConstraintLayout layoutFrom;
    public final ConstraintLayout layoutTo;
    public final ConstraintLayout layoutStatus;
    public final ConstraintLayout layoutType;
    public final ConstraintLayout layoutAmount;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     * Hiding groupFrom, for example, hides every view listed in that group.
     */
    public final Group groupFrom;
    public final Group groupTo;
    public final Group groupAmount;

    public final CVToolbar toolbar;


    public final TextInputLayout inputFrom;
    public final TextInputLayout inputTo;
    public final TextInputLayout inputStatus;
    public final TextInputLayout inputType;
    public final TextInputLayout inputAmountMin;
    public final TextInputLayout inputAmountMax;

    public final AppCompatImageView iconFrom;
    public final AppCompatImageView iconTo;
    public final AppCompatTextView labelFrom;
    public final AppCompatTextView labelTo;
    public final TextView valueFrom;
    public final AppCompatTextView labelStatus;
    public final TextView valueStatus;
    public final TextView valueType;
    /**
     * The only non-final field, so it is the one reference here that can change after
     * construction. setFilter is the declared way to supply it.
     */
    public FilterPayTransaction filter;

    public abstract void setFilter(FilterPayTransaction fragment);

}
