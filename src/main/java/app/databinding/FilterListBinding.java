/*
 * Binds a toolbar, filter label, swipe-refresh container and list that have no bound variables, so
 * the binding only caches views and tracks a dirty flag. The constructor fills a five-slot array,
 * hands slots 1 to 4 to the superclass, tags the root with this binding and requests a rebind.
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class FilterListBinding extends ToolbarSwipeListBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.cv_toolbar, 1);
        sViewIds.put(R.id.filter, 2);
        sViewIds.put(R.id.refresh, 3);
        sViewIds.put(R.id.rv, 4);
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll; the initial all-set value keeps the binding
     * pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public FilterListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private FilterListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CVToolbarV2) bindings[1], (AppCompatTextView) bindings[2],
                (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
