/*
 * Binds the history screen's toolbar, title, refresh layout, list, panels and bottom sheet, found
 * through viewIdMap, onto BaseBindingLayout. No view depends on data, so executeBindings only
 * clears dirtyFlags, and hasPendingBindings reports whether that clearing is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class HistoryBinding extends BaseBindingLayout {

    /**
     * Ids map to slots 1 to 7; slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 1);
        viewIdMap.put(R.id.history, 2);
        viewIdMap.put(R.id.refresh, 3);
        viewIdMap.put(R.id.rv_list, 4);
        viewIdMap.put(R.id.constraintLayout4, 5);
        viewIdMap.put(R.id.cons_add, 6);
        viewIdMap.put(R.id.bottom_sheet, 7);

    }

    /**
     * Starts at -1 until invalidateAll sets bit 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public HistoryBinding(DataBindingComponent bindingComponent, View view) {

        // Eight slots hold the root at 0 and the seven mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));

    }

    private HistoryBinding(DataBindingComponent bindingComponent, View view, Object[] binds) {

        super(bindingComponent, view, 0, (FrameLayout) binds[7], (ConstraintLayout) binds[6], (ConstraintLayout) binds[5],
                (CVToolbarV2) binds[1], (AppCompatTextView) binds[2], (CoordinatorLayout) binds[0],
                (SwipeRefreshLayout) binds[3], (RecyclerView) binds[4]);

        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();

    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();

    }

}
