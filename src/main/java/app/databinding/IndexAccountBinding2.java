/*
 * Binds the account list screen's layout without any expressions: it only maps ten views by id and
 * tracks whether a binding pass is pending. The constructor fills the bindings array and marks the
 * binding dirty, executeBindings just clears the flags, and setFragment ignores its argument, so
 * no fragment data reaches the views through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;

public class IndexAccountBinding2 extends IndexAccountBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These are indexes 1 to 9 of the 10-slot bindings array; index 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 1);
        sViewsWithIds.put(R.id.im_add, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.cons_add, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.group_loading, 8);
        sViewsWithIds.put(R.id.barrier2, 9);
    }

    /**
     * Set to 0x2 by invalidateAll and cleared by executeBindings; any nonzero value means a pass
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public IndexAccountBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private IndexAccountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[7], (Barrier) bindings[9],
                (ConstraintLayout) bindings[5], (CVToolbar) bindings[1], (Group) bindings[8],
                (AppCompatImageView) bindings[2], (ImageView) bindings[6], (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The fragment is not stored and no flag is set, so this call never triggers a rebind.
     */
    @Override
    public void setFragment(IndexAccountFrg frg) {
    }

    @Override
    public void executeBindings() {
        // No views depend on variables, so the pass only resets the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports true until the next pass.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
