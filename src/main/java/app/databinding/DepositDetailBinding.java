/*
 * Abstract binding for a deposit transaction detail screen: it exposes typed references to the
 * toolbar, scroll view, continuation button, show/hide groups and the label and value text views
 * of each detail row. A concrete subclass supplies the view instances through the constructor and
 * implements the two setters for the transaction model and the owning fragment, which sit in
 * public non-final fields. Callers obtain an instance through the static inflate method, which
 * inflates the detail layout and returns the binding attached to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.DepositDetailFrg;

public abstract class DepositDetailBinding extends ViewDataBinding {

    public final static int NO_FLAG = 0;
    /**
     * Fragment that owns this screen; it stays null until setFragment is called.
     */
    public DepositDetailFrg fragment;
    /**
     * Deposit record shown by the screen; null until setTransactionModel is called.
     */
    public RecordTransactionsDepositModel transactionModel;
    public final CVButtonContinuation continuationButton;
    public final ConstraintLayout rootLayout;
    public final CVToolbar toolbar;
    /**
     * Each Group is a ConstraintLayout helper that applies its visibility and elevation to every
     * view it references, so one call shows or hides a whole row or section.
     */
    public final Group group13;
    public final Group group14;
    public final Group group15;
    public final Group group16;
    public final Group group8;
    public final Group group9;
    public final Group group10;
    public final Group group;
    public final Group groupStatus;
    public final Group groupStatus2;
    public final Group groupStatus1;
    public final Group group11;
    public final Group group2;
    public final Group group3;
    public final Group group4;
    public final Group group5;
    public final Group group6;
    public final ScrollView scrollView;
    /**
     * Detail rows come as Title and Value pairs, one view for the label and one for the data;
     * tvCardNumber, tvRrn and typeDetails stand alone without a partner.
     */
    public final TextView tvAmountTitle;
    public final TextView tvAmountValue;
    public final TextView tvBalanceAfterPaymentTitle;
    public final TextView tvBalanceAfterPaymentValue;
    public final TextView tvBalanceBeforePaymentTitle;
    public final TextView tvBalanceBeforePaymentValue;
    public final TextView tvCardNumber;
    public final TextView depositAuthorTitle;
    public final TextView depositAuthorValue;
    public final TextView tvDateTitle;
    public final TextView tvDateValue;
    public final TextView tvDescriptionTitle;
    public final TextView tvDescriptionValue;
    public final TextView tvFeeTitle;
    public final TextView tvFeeValue;
    public final TextView tvIpgTitle;
    public final TextView tvIpgValue;
    public final TextView tvNetAmountTitle;
    public final TextView tvNetAmountValue;
    public final TextView tvOrderNumberTitle;
    public final TextView tvOrderNumberValue;
    public final TextView tvRefundNumberTitle;
    public final TextView tvRefundNumberValue;
    public final TextView tvRrn;
    public final TextView tvSettlementTitle;
    public final TextView tvSettlementValue;
    public final TextView tvTrackingNumberTitle;
    public final TextView tvTrackingNumberValue;
    public final TextView typeDetails;

    /**
     * Receives every view of the layout in a fixed order, including barriers, guidelines, dividers
     * and numbered text views, but only some become fields. A subclass must pass them in exactly
     * this order: the parameters are positional and many share a type, so a swapped argument still
     * compiles and binds the wrong view.
     */
    public DepositDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier1
        , Barrier barrier2
        , Barrier barrier3
        , Barrier barrier4
        , Barrier barrier5
        , View divider
        , Guideline guideline1
        , Guideline guideline2
        , Guideline guideline3
        , Guideline guideline4
        , CVButtonContinuation continuationButton
        , Guideline guideline5
        , ConstraintLayout layout1
        , ConstraintLayout layout2
        , ConstraintLayout layout3
        , ConstraintLayout layout4
        , ConstraintLayout layout5
        , ConstraintLayout layout6
        , ConstraintLayout layout7
        , ConstraintLayout layout8
        , ConstraintLayout layout9
        , ConstraintLayout rootLayout
        , CVToolbar toolbar
        , Group group13
        , Group group14
        , Group group15
        , Group group16
        , Group group8
        , Group group9
        , Group group10
        , Group group
        , Group groupStatus
        , Group groupStatus2
        , Group groupStatus1
        , Group group11
        , Group group2
        , Group group3
        , Group group4
        , Group group5
        , Group group6
        , ScrollView scrollView
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
        , TextView textView18
        , TextView textView19
        , TextView tvAmountTitle
        , TextView tvAmountValue
        , TextView tvBalanceAfterPaymentTitle
        , TextView textView20
        , TextView textView21
        , TextView textView22
        , TextView textView23
        , TextView tvBalanceAfterPaymentValue
        , TextView tvBalanceBeforePaymentTitle
        , TextView tvBalanceBeforePaymentValue
        , AppCompatTextView sourceDetails
        , TextView tvCardNumber
        , TextView depositAuthorTitle
        , TextView depositAuthorValue
        , TextView tvDateTitle
        , TextView tvDateValue
        , TextView tvDescriptionTitle
        , TextView tvDescriptionValue
        , TextView tvFeeTitle
        , TextView tvFeeValue
        , TextView tvIpgTitle
        , TextView tvIpgValue
        , TextView tvNetAmountTitle
        , TextView tvNetAmountValue
        , TextView tvOrderNumberTitle
        , TextView tvOrderNumberValue
        , TextView tvRefundNumberTitle
        , TextView tvRefundNumberValue
        , TextView tvRrn
        , TextView tvSettlementTitle
        , TextView tvSettlementValue
        , TextView tvTrackingNumberTitle
        , TextView tvTrackingNumberValue
        , TextView typeDetails
        , View view1
        , View view2
        , View view3
        , View view4
        , View view5
        , View view6
        , View view7
        , View view8
        , View view9
        , View view10
        , View view11
        , View view12
        , View view13
        , View view14
        , View view15
        , View view16
        , View view17
        , View view18
        , View view19
        , View view20
        , View view21
        ) {
        // Records the binding component, root and observed-field count in the base class before
        // the view fields are assigned; the fields are final, so this constructor is the only
        // place they can be set.
        super(bindingComponent, root, localFieldCount);
        this.continuationButton = continuationButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.group13 = group13;
        this.group14 = group14;
        this.group15 = group15;
        this.group16 = group16;
        this.group8 = group8;
        this.group9 = group9;
        this.group10 = group10;
        this.group = group;
        this.groupStatus = groupStatus;
        this.groupStatus2 = groupStatus2;
        this.groupStatus1 = groupStatus1;
        this.group11 = group11;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.scrollView = scrollView;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvBalanceAfterPaymentTitle = tvBalanceAfterPaymentTitle;
        this.tvBalanceAfterPaymentValue = tvBalanceAfterPaymentValue;
        this.tvBalanceBeforePaymentTitle = tvBalanceBeforePaymentTitle;
        this.tvBalanceBeforePaymentValue = tvBalanceBeforePaymentValue;
        this.tvCardNumber = tvCardNumber;
        this.depositAuthorTitle = depositAuthorTitle;
        this.depositAuthorValue = depositAuthorValue;
        this.tvDateTitle = tvDateTitle;
        this.tvDateValue = tvDateValue;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvDescriptionValue = tvDescriptionValue;
        this.tvFeeTitle = tvFeeTitle;
        this.tvFeeValue = tvFeeValue;
        this.tvIpgTitle = tvIpgTitle;
        this.tvIpgValue = tvIpgValue;
        this.tvNetAmountTitle = tvNetAmountTitle;
        this.tvNetAmountValue = tvNetAmountValue;
        this.tvOrderNumberTitle = tvOrderNumberTitle;
        this.tvOrderNumberValue = tvOrderNumberValue;
        this.tvRefundNumberTitle = tvRefundNumberTitle;
        this.tvRefundNumberValue = tvRefundNumberValue;
        this.tvRrn = tvRrn;
        this.tvSettlementTitle = tvSettlementTitle;
        this.tvSettlementValue = tvSettlementValue;
        this.tvTrackingNumberTitle = tvTrackingNumberTitle;
        this.tvTrackingNumberValue = tvTrackingNumberValue;
        this.typeDetails = typeDetails;
    }
    /**
     * Left abstract: the concrete subclass supplies how a new deposit record is stored and applied
     * to the views.
     */
    public abstract void setTransactionModel(RecordTransactionsDepositModel TransactionModel);
    /**
     * Abstract in the same way, for the fragment that owns the screen.
     */
    public abstract void setFragment(DepositDetailFrg Fragment);

    /**
     * Inflates the deposit detail layout with no binding component and returns its binding. When
     * attachToRoot is true the inflated view is added to root; otherwise root only supplies layout
     * parameters. The cast holds only if the layout's binding class is this type or a subclass of
     * it; otherwise a ClassCastException is thrown at runtime.
     */
    public static DepositDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DepositDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_edit_deposit, root, attachToRoot, null);
    }
}
