/*
 * Binds a tickets list layout onto the IndexWalletBinding base: toolbar, add image, refresh
 * layout, ticket list, add button, loading animation and group, barrier and bottom sheet. No view
 * depends on data, so setFragment keeps nothing and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

public class TicketsBinding extends IndexWalletBinding {

    /**
     * Maps nine ids to slots 1 to 9; slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toobar, 1);
        viewIdMap.put(R.id.im_add, 2);
        viewIdMap.put(R.id.refresh, 3);
        viewIdMap.put(R.id.rv_tickets, 4);
        viewIdMap.put(R.id.fab_add, 5);
        viewIdMap.put(R.id.animation_view, 6);
        viewIdMap.put(R.id.group_loading, 7);
        viewIdMap.put(R.id.barrier2, 8);
        viewIdMap.put(R.id.bottom_sheet, 9);

    }

    public long dirtyFlags = -1L;

    public TicketsBinding(DataBindingComponent bindingComponent, View view) {

        // Ten slots cover indices 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));

    }

    private TicketsBinding(DataBindingComponent bindingComponent, View view, Object[] binds) {

        // The base class takes the views in its own order, so each cast index must follow
        // viewIdMap rather than argument position.
        super(bindingComponent, view, 0, (LottieAnimationView) binds[6], (Barrier) binds[8], (FrameLayout) binds[9],
                (CVToolbar) binds[1], (FloatingActionButton) binds[5], (Group) binds[7], (AppCompatImageView) binds[2],
                (SwipeRefreshLayout) binds[3], (RecyclerView) binds[4]);

        ((CoordinatorLayout) binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void setFragment(IndexWalletRFrg fragment) {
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
            // Sets bit 2 so hasPendingBindings reports true until the scheduled executeBindings
            // resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();

    }

}
