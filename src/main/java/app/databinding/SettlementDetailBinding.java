/*
 * Holds the views of a settlement detail screen and two nullable variables, the transaction record
 * and the detail fragment, each set through an abstract setter. Of the twenty-nine views passed to
 * the constructor, eleven are stored: the toolbar, the scroll view, the recycler view and eight
 * text views. The guideline, contentLayout, the eight numbered text views, settleTypeText and the
 * seven dividers are taken as parameters but kept in no field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;

public abstract class SettlementDetailBinding extends ViewDataBinding {
  /**
   * Stays null until setTransaction is called in a subclass, so readers must allow null.
   */
  public @Nullable RecordSettlementV2TransModel transaction;
  /**
   * Independent of transaction; either may be set without the other.
   */
  public @Nullable SettlementRelatedDetailFrg detailFragment;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    @Nullable
    public final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The eight text fields are stored in the same order as their parameters, from titleText to
     * totalText.
     */
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final android.widget.TextView dateText;
    @Nullable
    public final android.widget.TextView statusText;
    @Nullable
    public final android.widget.TextView typeText;
    @Nullable
    public final android.widget.TextView referenceText;
    @Nullable
    public final android.widget.TextView amountText;
    @Nullable
    public final android.widget.TextView feeText;
    @Nullable
    public final android.widget.TextView totalText;

  /**
   * Arguments are matched by position, and nineteen of them are TextViews in a row, so swapping
   * two in a subclass call compiles but shows values in the wrong views.
   */
  public SettlementDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline26
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , ir.normevia.idpay.view.customview.CVToolbar toolbar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView52
        , android.widget.TextView textView26
        , android.widget.TextView textView58
        , android.widget.TextView textView62
        , android.widget.TextView textView66
        , android.widget.TextView textView70
        , android.widget.TextView textView31
        , android.widget.TextView textView10
        , android.widget.TextView settleTypeText
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView typeText
        , android.widget.TextView referenceText
        , android.widget.TextView amountText
        , android.widget.TextView feeText
        , android.widget.TextView totalText
        , android.view.View divider
        , android.view.View divider7
        , android.view.View divider8
        , android.view.View divider9
        , android.view.View divider10
        , android.view.View divider11
        , android.view.View divider12
    ) {
        // The base class is set up before the final view fields, each assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.referenceText = referenceText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
    }

  /**
   * The subclass decides how the transaction is stored and whether a rebind follows.
   */
  public abstract void setTransaction(@Nullable RecordSettlementV2TransModel transaction);

  /**
   * Declared separately from setTransaction, so the two variables can be set in either order.
   */
  public abstract void setDetailFragment(@Nullable SettlementRelatedDetailFrg detailFragment);
  /**
   * A compile-time constant of zero, inlined into readers, so a change needs them rebuilt.
   */
  public static final int DEFAULT_VALUE = 0;;
}
