/*
 * Concrete binding for the bill list layout. A static table maps view ids to slots, and the public
 * constructor asks mapBindings for a 13-slot array. The private constructor casts each slot into
 * the parent's view fields, clears the root's tag, registers itself as the root's binding and
 * marks everything dirty. No expressions are bound, so executeBindings only clears the flags, and
 * setFrg ignores the fragment it receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

public class BillsMyListBinding extends BillsListBinding {

    /**
     * Slots 1 to 12 are listed here. Slot 0 holds the root CoordinatorLayout, which is why
     * mapBindings is asked for 13 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ir.normevia.idpay.R.id.animation_view, 9);
        viewIds.put(ir.normevia.idpay.R.id.barrier2, 11);
        viewIds.put(ir.normevia.idpay.R.id.bottom_sheet, 12);
        viewIds.put(ir.normevia.idpay.R.id.floatingActionExtended_ghabezme, 8);
        viewIds.put(ir.normevia.idpay.R.id.group_loading, 10);
        viewIds.put(ir.normevia.idpay.R.id.image_ghabezme, 5);
        viewIds.put(ir.normevia.idpay.R.id.lyl_not_found, 4);
        viewIds.put(ir.normevia.idpay.R.id.parent, 1);
        viewIds.put(ir.normevia.idpay.R.id.refresh, 2);
        viewIds.put(ir.normevia.idpay.R.id.rv_list, 3);
        viewIds.put(ir.normevia.idpay.R.id.textview_ghabezme, 6);
        viewIds.put(ir.normevia.idpay.R.id.textview_ghabezme2, 7);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public BillsMyListBinding(DataBindingComponent bc, View root) {
        this(bc, root, mapBindings(bc, root, 13, null, viewIds));
    }

    private BillsMyListBinding(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 0,
                (LottieAnimationView) bindings[9],
                (Barrier) bindings[11],
                (FrameLayout) bindings[12],
                (ExtendedFloatingActionButton) bindings[8],
                (Group) bindings[10],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this object under the dataBinding tag so the library can find the binding from
        // its root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Sets the flags and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass only clears the flags, after which hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending, and requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Takes the fragment and discards it: no variable is stored and no rebind is requested.
     */
    @Override
    public void setFrg(BillsMyListFrg frg) {
    }
}
