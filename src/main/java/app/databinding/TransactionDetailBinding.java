/*
 * Builds a binding for a transaction detail layout with six text views and no bound variables. The
 * constructor maps the views and passes them to LayoutBindingBase. The dirty-flag methods only
 * record and clear a single rebind bit, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class TransactionDetailBinding extends LayoutBindingBase {
    /**
     * Starts as all bits, but invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;
    /**
     * Maps six view ids to slots 1–6; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.txt_title_value, 1);
        idToIndex.put(R.id.txt_title_type, 2);
        idToIndex.put(R.id.txt_type_value, 3);
        idToIndex.put(R.id.txt_title_status, 4);
        idToIndex.put(R.id.txt_status_value, 5);
        idToIndex.put(R.id.txt_price, 6);
    }

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base in the order 6, 5, 4, 2, 1, 3, which is the order the base
        // constructor's parameters expect.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of ORing, and then requests a rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending bit without updating any view, so the texts stay as the layout
            // sets them.
            this.dirtyFlags = 0L;
        }
    }
}
