/*
 * Abstract data-binding class for a payment detail screen that exposes the toolbar, the scroll
 * view and eight value text views as final fields. The constructor receives every view of the
 * layout, including guidelines, row containers, title labels, the toolbar title and dividers, but
 * keeps only those ten references. Binding a transaction or a fragment is left to setModel and
 * setFragment, which subclasses implement. The transaction and fragment fields have the same types
 * those two setters take.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.PaymentDetailFrg;

public abstract class PaymentDetailBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public RecordTransactionsModel transaction;
    public PaymentDetailFrg fragment;

    public final CVToolbar toolbar;

    public final ScrollView scrollView;

    public final TextView amountView;

    public final TextView dateView;

    public final TextView descView;

    public final TextView feeView;

    public final TextView payeeView;

    public final TextView payerView;

    public final TextView trackingView;

    public final TextView transactionIdView;

    /**
     * Arguments arrive in the layout's order. Only the toolbar, the scroll view and the value text
     * views are assigned below, so the other arguments are used only for the duration of this
     * call.
     */
    public PaymentDetailBinding(Object component, View view, int v,
                                Guideline guideBegin1, Guideline guideBegin2, Guideline guideBegin3
                                , Guideline guideEnd1, ConstraintLayout rowSix, ConstraintLayout rowFive
                                , ConstraintLayout rowEight, ConstraintLayout rowTwo,
                                ConstraintLayout rowFour, ConstraintLayout rowOne, ConstraintLayout rowNine,
                                ConstraintLayout rowTitle, CVToolbar toolbar, ScrollView scrollView,
                                TextView tvTitleAmount, TextView tvTitleDate, TextView tvTitleDesc, TextView tvTitleFee
                                , TextView tvTitlePayee, TextView tvTitlePayer, TextView tvTitleTracking
                                , TextView tvTitleTransactionId, AppCompatTextView toolbarTitle, TextView amountView
                                , TextView dateView, TextView descView, TextView feeView
                                , TextView payeeView, TextView payerView, TextView trackingView
                                , TextView transactionIdView
                                , View divider1, View divider2, View divider3, View divider4) {
        // v reaches ViewDataBinding as its local field count.
        super(component, view, v);
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.descView = descView;
        this.feeView = feeView;
        this.payeeView = payeeView;
        this.payerView = payerView;
        this.trackingView = trackingView;
        this.transactionIdView = transactionIdView;
    }

    /**
     * Abstract; its parameter type matches the public transaction field.
     */
    public abstract void setModel(RecordTransactionsModel model);

    /**
     * Abstract; its parameter type matches the public fragment field.
     */
    public abstract void setFragment(PaymentDetailFrg fragment);
}
