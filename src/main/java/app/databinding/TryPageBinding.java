/*
 * Binds a layout with no variables to ToolbarRefreshBinding: thirteen views under a
 * ConstraintLayout root are found by id and passed to the base constructor in its parameter order.
 * The single dirty flag only records whether a pass is pending, and executeBindings clears it and
 * applies nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TryPageBinding extends ToolbarRefreshBinding {

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public TryPageBinding(DataBindingComponent $component, View $root) {
        // There are 14 slots: the root at 0 and thirteen id-only views at 1 to 13, as listed in
        // sViewsWithIds.
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 14, null, sViewsWithIds));
    }

    private TryPageBinding(DataBindingComponent $component, View $root, Object[] $bindings) {
        // The argument order follows the base constructor, not the slot order: slot 11,
        // animation_view, comes first and slot 1, cv_toolbar, is fifth.
        super($component, $root, 0
                , ((com.airbnb.lottie.LottieAnimationView) $bindings[11])
                , ((androidx.constraintlayout.widget.Barrier) $bindings[13])
                , ((androidx.constraintlayout.widget.ConstraintLayout) $bindings[4])
                , ((android.widget.TextView) $bindings[6])
                , ((ir.normevia.idpay.view.customview.CVToolbar) $bindings[1])
                , ((com.google.android.material.textfield.TextInputLayout) $bindings[2])
                , ((androidx.constraintlayout.widget.Group) $bindings[12])
                , ((androidx.constraintlayout.widget.Group) $bindings[10])
                , ((androidx.appcompat.widget.AppCompatImageButton) $bindings[8])
                , ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) $bindings[3])
                , ((androidx.recyclerview.widget.RecyclerView) $bindings[7])
                , ((androidx.appcompat.widget.AppCompatButton) $bindings[9])
                , ((android.widget.TextView) $bindings[5])
                );
        ((ConstraintLayout) $bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        $root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses 0x1 here, not 0x2 as in the bindings above that have a variable, because
                // bit 0 is the only flag this layout has.
                mDirtyFlags = 0x1L;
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
            // Once the flag is cleared, hasPendingBindings returns false until invalidateAll sets
            // 0x1 again.
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the $bindings index used by the constructor cast; for example, refresh at
        // 3 becomes the SwipeRefreshLayout argument.
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_mobile_number, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.title, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.count, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list_main, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_try, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_try, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_try, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.animation_view, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_loading, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier2, 13);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
