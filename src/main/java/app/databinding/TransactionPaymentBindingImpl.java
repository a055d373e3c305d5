/*
 * Binds a TransactionPaymentFrg to the payment-transactions screen: the fragment's totalAmount is
 * shown in valueView, and titleView opens the filter screen. setFragment sets bit 0 of dirtyFlags
 * and invalidateAll sets bit 1. executeBindings rebuilds the total text when either bit is set,
 * but attaches clickListener to titleView only on a full rebind. onClick packs the fragment's
 * filters and filterSave into a Bundle and navigates from R.id.transactionPaymentFrg to
 * R.id.filterPayTransaction.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class TransactionPaymentBindingImpl extends TransactionPaymentBinding2 implements ClickHandler.ClickCallback {

    // view id -> index in the bindings array for views without a binding expression
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cv_toolbar, 3);
        viewIds.put(R.id.constraintLayout, 4);
        viewIds.put(R.id.refresh, 5);
        viewIds.put(R.id.rv_list, 6);
        viewIds.put(R.id.animation_view, 7);
        viewIds.put(R.id.group_loading, 8);
        viewIds.put(R.id.barrier2, 9);
    }

    public final View.OnClickListener clickListener;
    // bit 0: fragment changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public TransactionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root FrameLayout, indexes 1 and 2 the title and value views,
        // and indexes 3 to 9 the views listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private TransactionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[7]
                , (Barrier) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (CVToolbar) bindings[3]
                , (Group) bindings[8]
                , (SwipeRefreshLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists when the scheduled executeBindings
        // attaches it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(TransactionPaymentFrg value) {
        this.fragment = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // Read once into a local; until setFragment has run, a click is ignored.
        TransactionPaymentFrg fragment = this.fragment;
        if (fragment != null) {
            // open the payment filter screen with the current filter data
            Bundle bundle = new Bundle();
            // Both values are taken from the fragment at click time, so the filter screen receives
            // the current filters.
            bundle.putParcelable("data", fragment.filters);
            bundle.putParcelable("data_save", fragment.filterSave);
            // Fragment.getView returns null when the fragment has no view, and that null is what
            // ViewUtils.navigate then receives.
            ViewUtils.navigate(fragment.getView(), R.id.transactionPaymentFrg, R.id.filterPayTransaction, bundle);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionPaymentFrg fragment = this.fragment;
        java.lang.String fragmentTotalAmount = null;
        // Any nonzero result means bit 0 or bit 1 was set; the value is kept as a long mask.
        long flag = 3L & dirtyFlags;
        if (flag != 0L) {
            if (fragment != null) {
                fragmentTotalAmount = fragment.totalAmount;
            }
            // The fixed label is prepended even when totalAmount is null; formatAmount then
            // receives null.
            fragmentTotalAmount = " کل پرداختی " + ViewUtils.formatAmount(fragmentTotalAmount);
        }
        // Only a full rebind reattaches the listener. onClick reads the fragment field when
        // clicked, so a new fragment needs no reattachment.
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if (flag != 0L) {
            BindingAdapters.setText(this.valueView, fragmentTotalAmount);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Pending while any bit is set, including the initial -1 before the constructor calls
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 both refreshes the total text and reattaches the click listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
