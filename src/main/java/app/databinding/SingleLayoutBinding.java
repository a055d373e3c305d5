/*
 * Binds a layout with a single mapped child, lin_last, and hands it to ConstraintBaseBinding. The
 * layout has no variables or expressions. invalidateAll and executeBindings only set and clear a
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SingleLayoutBinding
        extends ConstraintBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // lin_last takes slot 1, and slot 0 is the root ConstraintLayout.
        viewIds.put(R.id.lin_last, 1);
    }

    public long dirtyFlags = -1L;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for lin_last.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used, because nothing else needs tracking.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
