/*
 * Ties the request-list layout to its binding superclass. mapBindings collects ten slots by view
 * id and passes nine views to the superclass, and the root is tagged with this binding. Nothing is
 * bound, so a rebind changes no view: setFrg ignores its argument and executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IndexRequestBinding extends IndexRequestFrgBinding  {

    /**
     * Slots 1 to 9 are found by id, and slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_add, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.animation_view, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_loading, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier2, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.fab_add, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 9);
    }

    public IndexRequestBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private IndexRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is never tested; executeBindings simply clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only until the first executeBindings after construction, or after a
        // later invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFrg(ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg Frg) {
    }

    @Override
    public void executeBindings() {
        // Clearing the flags inside the lock is the only effect of a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 1 (0x2L) requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
