/*
 * Binds a transaction-list layout with a refresh container, a list and an empty-state view. The
 * constructor maps seven view slots, passes six of them to the superclass, tags the root and then
 * invalidates. Rebinding only clears the dirty flags, because no view here takes a bound value.
 * setFragment stores the fragment without requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistorySubwayTransaction;

public class TransactionListBindingImpl extends ListRefreshBinding {

    /**
     * Maps each view id to a slot from 1 to 6. Slot 0 is the root ConstraintLayout, which is why
     * seven slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_2, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_transaction, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.co_empty_transaction, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img, 6);
    }

    public long mDirtyFlags;


    public TransactionListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private TransactionListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views by slot: for example the empty-state layout from slot 5
        // and the list from slot 4.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[5], (CVToolbarV2) objArr[1], (ImageView) objArr[6], (SwipeRefreshLayout) objArr[2], (RecyclerView) objArr[4], (TextView) objArr[3]);
        // All bits are set first; invalidateAll then narrows the value to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(HistorySubwayTransaction fragment) {
        // Only stores the fragment; no dirty bit is set, so nothing rebinds because of this call.
        this.mFragment = fragment;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because this binding has no other state to mark.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }
}
