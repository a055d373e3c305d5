/*
 * Binds a layout with a single mapped TextView that is passed to SimpleFormBinding. No expressions
 * are bound, so invalidateAll and executeBindings only set and clear a flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SecondTextBinding extends SimpleFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_second, 1);
    }
    public long mDirtyFlags = -1L;

    public SecondTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for textview_second, which the private
        // constructor passes to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SecondTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0L) {
        return true;
        }
        return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0L;
        }
    }

    }
