/*
 * Binds the taxi-history layout, which has no bound expressions. The constructor maps seven views
 * by id into the parent binding, and the flag methods follow the usual dirty-bit pattern. However,
 * executeBindings only clears the flags and setHistory ignores its argument, so nothing is ever
 * pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;

public class HistoryTaxiBinding2 extends HistoryTaxiBinding {

    // Views with IDs
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The six named views come from this id table into slots 1 to 6; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.animation_view, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_loading, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier2, 6);
    }

    public HistoryTaxiBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HistoryTaxiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (Barrier) bindings[6]
            , (CVToolbarV2) bindings[1]
            , (Group) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit and schedules a rebind that only clears it again.
        synchronized(this) { mDirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public void setHistory(HistoryTaxiFrg historyTaxiFrg) {}

}
