/*
 * Binds a list screen layout that has no binding expressions. mapBindings finds the toolbar,
 * refresh container, list, loading animation, loading group and barrier, and the constructor hands
 * them to CardsListBinding. The dirty mask only records whether a pass is pending, so
 * executeBindings clears it without touching any view.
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

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ServicesListBinding extends CardsListBinding {

    /**
     * Each id maps to the slot that the constructor casts. Slot 0 is the root, which is found
     * through its layout tag instead of being listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_toolbar, 1);
        sparseIntArray.put(R.id.refresh, 2);
        sparseIntArray.put(R.id.rv_list, 3);
        sparseIntArray.put(R.id.animation_view, 4);
        sparseIntArray.put(R.id.group_loading, 5);
        sparseIntArray.put(R.id.barrier2, 6);
    }

    public ServicesListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots are requested: the root plus the six listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ServicesListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts are ordered to fit the CardsListBinding constructor rather than by slot, so
        // the animation view from slot 4 is passed first.
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[4], (Barrier) bindings[6], (CVToolbarV2) bindings[1], (Group) bindings[5], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout is not kept as a field. Its tag is cleared just above, and
        // then this binding is registered on the view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this binding uses, so a rebind request simply marks it
            // pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the mask is the whole pass, and it makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
