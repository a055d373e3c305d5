/*
 * Binds the web-services list layout used with IndexWebServicesFrg: a toolbar with an add icon, a
 * swipe-refresh list, a loading animation and group, a floating add button and a bottom sheet
 * inside a CoordinatorLayout. The constructor maps a ten-slot array, passes slots 1 to 9 to the
 * superclass, tags the root and requests a rebind. setFragment is empty and executeBindings only
 * clears the flag, so no variable or listener is applied here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

public class IndexWebServicesBinding2 extends IndexWebServicesBinding {
    /**
     * Every child view is listed here, in slots 1 to 9; slot 0 is the root CoordinatorLayout, so
     * no view is bound by an expression.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.cv_toolbar, 1);
        sViewIds.put(R.id.im_add, 2);
        sViewIds.put(R.id.refresh, 3);
        sViewIds.put(R.id.rv_list, 4);
        sViewIds.put(R.id.animation_view, 5);
        sViewIds.put(R.id.group_loading, 6);
        sViewIds.put(R.id.barrier2, 7);
        sViewIds.put(R.id.fab_add, 8);
        sViewIds.put(R.id.bottom_sheet, 9);
    }

    public long dirtyFlags = -1L;

    public IndexWebServicesBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private IndexWebServicesBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[5], (Barrier) bindings[7],
                (FrameLayout) bindings[9], (CVToolbar) bindings[1], (FloatingActionButton) bindings[8],
                (Group) bindings[6], (AppCompatImageView) bindings[2], (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit ever set, here and by the initial all-set value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(IndexWebServicesFrg Fragment) {
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to apply and just clears the bits, so hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
