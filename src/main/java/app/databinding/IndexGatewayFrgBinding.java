/*
 * Holds a gateway screen's views for the base binding class without binding any data to them. The
 * constructor maps the views and calls invalidateAll, which sets a dirty bit and requests a
 * rebind. executeBindings only clears the bits, and hasPendingBindings reports whether any are
 * still set.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

public class IndexGatewayFrgBinding extends IndexGatewayBinding {

    /**
     * Slots 1 to 9 hold views found by id, and slot 0 is the CoordinatorLayout root, so
     * mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS3;

    static {
        VIEWS_WITH_IDS3 = new SparseIntArray();
        VIEWS_WITH_IDS3.put(R.id.cv_toobar, 1);
        VIEWS_WITH_IDS3.put(R.id.im_add, 2);
        VIEWS_WITH_IDS3.put(R.id.refresh, 3);
        VIEWS_WITH_IDS3.put(R.id.rv_tickets, 4);
        VIEWS_WITH_IDS3.put(R.id.fab_add, 5);
        VIEWS_WITH_IDS3.put(R.id.animation_view, 6);
        VIEWS_WITH_IDS3.put(R.id.group_loading, 7);
        VIEWS_WITH_IDS3.put(R.id.barrier2, 8);
        VIEWS_WITH_IDS3.put(R.id.bottom_sheet, 9);
    }

    /**
     * Starts as all bits set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IndexGatewayFrgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS3));
    }

    private IndexGatewayFrgBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bind) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bind[6], (Barrier) bind[8], (FrameLayout) bind[9], (CVToolbar) bind[1], (FloatingActionButton) bind[5], (Group) bind[7], (AppCompatImageView) bind[2], (SwipeRefreshLayout) bind[3], (RecyclerView) bind[4]);
        ((CoordinatorLayout) bind[0]).setTag(null);
        // Keeps this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(IndexGatewayFrg fragment) {

    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here, so hasPendingBindings turns false after
        // the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
