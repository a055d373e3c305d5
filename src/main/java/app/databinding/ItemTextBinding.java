/*
 * Binds a single-text item layout. It maps two slots, the root ConstraintLayout at 0 and the view
 * with id text at 1, but sets no values on either. Only one dirty bit is used: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class ItemTextBinding extends SingleTextBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 passed here means the binding observes no fields, and the text view is the only
        // view handed to the base class.
        super(component, root, 0, (AppCompatTextView) bindings[1]);
            ((ConstraintLayout) bindings[0]).setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces the initial -1, leaving exactly one bit to test in
            // hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
