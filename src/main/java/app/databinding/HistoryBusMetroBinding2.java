/*
 * Binds the history list layout used with HistoryBusMetroCSFrg: a toolbar, swipe-refresh, list,
 * loading animation, loading group and barrier, cached from a seven-slot array. setFragment is
 * empty, so the fragment is neither stored nor marks anything dirty. executeBindings has no views
 * to update and only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;

public class HistoryBusMetroBinding2 extends HistoryBusMetroBinding {
    /**
     * Slots 1 to 6 hold the child views, passed to the superclass in a different order from their
     * slot numbers; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.cv_toolbar, 1);
        sViewIds.put(R.id.refresh, 2);
        sViewIds.put(R.id.rv_list, 3);
        sViewIds.put(R.id.animation_view, 4);
        sViewIds.put(R.id.group_loading, 5);
        sViewIds.put(R.id.barrier2, 6);
    }

    public long dirtyFlags = -1L;

    public HistoryBusMetroBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private HistoryBusMetroBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[4], (Barrier) bindings[6],
                (CVToolbarV2) bindings[1], (Group) bindings[5], (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, the full-rebind bit; no other bit is ever set because setFragment does
            // nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Empty body: the fragment is not kept and no rebind is requested, so calling it leaves the
     * views unchanged.
     */
    @Override
    public void setFragment(HistoryBusMetroCSFrg Fragment) {
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bits, after which hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
