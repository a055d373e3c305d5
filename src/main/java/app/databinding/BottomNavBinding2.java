/*
 * Binds the bottom navigation layout, whose views carry no data expressions, so the class only
 * finds its views and tracks whether a rebind is pending. The public constructor collects the
 * views through mapBindings, hands them to the BottomNavBinding base, registers itself on the root
 * and schedules a first pass. After that, invalidateAll and executeBindings just set and clear a
 * single dirty bit that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;

public class BottomNavBinding2 extends BottomNavBinding {

    /**
     * Maps layout view IDs to slots in the array that mapBindings fills; slot 0 is the root
     * layout, and 6 slots are requested in total.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.parent_nav, 1);
        VIEWS_BY_ID.put(R.id.bottomAppBar, 2);
        VIEWS_BY_ID.put(R.id.nav_view, 3);
        VIEWS_BY_ID.put(R.id.fab_scan, 4);
        VIEWS_BY_ID.put(R.id.lin_last, 5);
    }

    public long mDirtyFlags = -1L;

    public BottomNavBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
    }

    private BottomNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomAppBar) bindings[2], (ConstraintLayout) bindings[0],
                (FloatingActionButton) bindings[4], (ConstraintLayout) bindings[5],
                (BottomNavigationView) bindings[3], (CoordinatorLayout) bindings[1]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
