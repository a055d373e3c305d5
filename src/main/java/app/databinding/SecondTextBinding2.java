/*
 * Binds a layout holding a single text view inside a ConstraintLayout, with no variables or
 * listeners. The constructor maps a two-slot array, passes slot 1 to ContentDataBinding, tags the
 * root and requests a rebind, which executeBindings answers by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SecondTextBinding2 extends ContentDataBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.textview_second, 1);
    }

    public long dirtyFlags = -1L;

    public SecondTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private SecondTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
            // Marks a rebind so the binding reports pending work until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No values to apply; clearing the bits is all a pass does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
