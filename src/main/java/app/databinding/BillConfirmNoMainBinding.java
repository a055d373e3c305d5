/*
 * Abstract data-binding holder for the bill confirmation screen. It keeps public references to
 * views of the inflated layout and a fragment binding variable. A concrete subclass casts the
 * layout's views and passes them to the constructor. The constructor hands the binding component,
 * root and field count to ViewDataBinding and stores twelve of those views in final fields.
 * Subclasses also implement setFragment for the fragment variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;

abstract public class BillConfirmNoMainBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    // Views
    public final ImageView icon;
    public final FrameLayout frameContainer;
    public final CVButtonContinuation continueButton;
    public final Group loadingGroup;
    public final ConstraintLayout contentLayout;
    public final CVToolbarV2 toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView feeText;
    public final TextView statusText;

    /**
     * Starts null, and nothing in this class assigns it, so it holds a value only once a subclass
     * sets it.
     */
    public BillConfirmNoMainFrg fragment;

    /**
     * Parameters arrive in the order the subclass casts them from its bindings array, and
     * fieldCount is forwarded unchanged to ViewDataBinding.
     */
    public BillConfirmNoMainBinding(Object bc, View root, int fieldCount, FrameLayout frameContainer, CVButtonContinuation continueButton, ConstraintLayout headerLayout, ConstraintLayout dynamicContentRoot, CVToolbarV2 toolbar, Group loadingGroup, ImageView icon, ConstraintLayout contentLayout, View divider, View spacer, Space topSpace, View divider2, View divider3, TextView titleText, TextView billNumberText, TextView subtitleText, TextView amountText, TextView dateText, TextView feeText, TextView statusText, TextView amountBelowText, TextView fromText, TextView toText, TextView extraFeeText, TextView extraDateText, ImageView extraIcon) {
        super(bc, root, fieldCount);
        this.frameContainer = frameContainer;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.loadingGroup = loadingGroup;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.feeText = feeText;
        this.statusText = statusText;
    }

    /**
     * Each concrete subclass decides how setting the fragment variable is stored and whether it
     * triggers a rebind.
     */
    public abstract void setFragment(BillConfirmNoMainFrg fragment);
}
