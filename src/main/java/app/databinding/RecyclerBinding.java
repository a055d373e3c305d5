/*
 * Concrete binding for a layout that holds just a RecyclerView in a root ConstraintLayout; it has
 * no expressions, so rebinding only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends RecyclerViewBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        // The recycler has an id but no binding tag, so mapBindings places it by id into slot 1;
        // slot 0 holds the tagged root.
        viewIndices.put(ir.normevia.idpay.R.id.recycler, 1);
    }
    public long dirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no bound values, so the only work is clearing the pending flag so that
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
