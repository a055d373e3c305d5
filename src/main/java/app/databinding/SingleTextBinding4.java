/*
 * Binds a layout whose ConstraintLayout root holds one TextView, textview_first, and that has no
 * variables or expressions, so its dirty bits only track whether a pass is pending and
 * executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SingleTextBinding4 extends SimpleFormBinding {

    public long mDirtyFlags = -1L;

    public SingleTextBinding4(DataBindingComponent $component, View $root) {
        // Two slots: the root at 0 and textview_first at 1, matching sViewsWithIds.
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 2, null, sViewsWithIds));
    }

    private SingleTextBinding4(DataBindingComponent $component, View $root, Object[] $bindings) {
        super($component, $root, 0
                , ((android.widget.TextView) $bindings[1])
                );
        ((ConstraintLayout) $bindings[0]).setTag(null);
        $root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only flag in the mapping; any nonzero value makes hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing here is what lets hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_first, 1);
    }

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
