/*
 * Concrete binding for a card list screen whose only data-driven view is the toolbar title, chosen
 * from the fragment's isSource flag. The constructor resolves eleven view slots through
 * mapBindings, hands them to the parent class and requests a full rebind. setFragment marks the
 * fragment bit and requests another rebind. executeBindings clears the flags and sets the title
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;

public class ListCardFrgBinding extends CardListBinding {

    /**
     * Slots 2 to 10 are found by view id; slot 0 is the root and slot 1 the toolbar, the views
     * whose binding tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: fragment changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.cons0, 3);
        sViewsWithIds.put(R.id.edt_mobile_number, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.group_loading, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
    }

    public ListCardFrgBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, one above the highest index, 10, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ListCardFrgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[8], (Barrier) bindings[10], (ConstraintLayout) bindings[3], (CVToolbarV2) bindings[1], (TextInputLayout) bindings[4], (Group) bindings[9], (ImageView) bindings[5], (ConstraintLayout) bindings[2], (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
        this.toolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with bit 1, so the first pass sets the title even before a
        // fragment is supplied.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings covers this bit, so a full rebind always recomputes the
            // title.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean isSource = false;
        String className = null;

        // Snapshot and reset under the lock, so a setFragment call during the pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ListCardFrg fragment = this.mFragment;
        if ((dirtyFlags & 3L) != 0L) {
            // A null fragment leaves isSource false and gives the second title.
            if (fragment != null) {
                isSource = fragment.isSource;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isSource ? 8L : 4L;
            }
            // isSource true selects the first fixed title, false the second.
            if (isSource) {
                className = "کارت مبدا";
            } else {
                className = "کارت مقصد";
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            CVToolbarV2 toolbar = this.toolbar;
            if (className != null) {
                toolbar.setText(className);
            }
        }
    }

    @Override
    public void setFragment(ListCardFrg fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Reports property id 9 before scheduling the rebind that refreshes the title.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
