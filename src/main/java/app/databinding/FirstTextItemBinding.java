/*
 * Binds a simple layout whose only captured view is a TextView passed to the superclass; with no
 * expressions, executeBindings only clears the dirty bits that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class FirstTextItemBinding extends SimpleFormBinding {
    public long mDirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The TextView's id fills slot 1; slot 0 is the root ConstraintLayout, giving the two
        // slots requested below.
        viewIdMap.put(R.id.textview_first, 1);
    }

    public FirstTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FirstTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Replaced at once by invalidateAll's 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing to bind, so clearing the flags is enough to make hasPendingBindings return
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; 2 is the only bit used.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
