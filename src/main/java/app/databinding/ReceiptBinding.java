/*
 * Resolves a receipt layout of nine text views under a ConstraintLayout root and passes them to
 * AvatarFormBinding. The layout has no bound expressions, so executeBindings only clears the dirty
 * state. invalidateAll sets that state to 1 and requests a rebind, and hasPendingBindings reports
 * true until the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class ReceiptBinding extends AvatarFormBinding {
    /**
     * Ids map to slots 1 to 9; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_title_type, 1);
        viewIdMap.put(R.id.txt_title_reference, 2);
        viewIdMap.put(R.id.txt_title_status, 3);
        viewIdMap.put(R.id.txt_date, 4);
        viewIdMap.put(R.id.txt_title_status_value, 5);
        viewIdMap.put(R.id.txt_price, 6);
        viewIdMap.put(R.id.txt_type_value, 7);
        viewIdMap.put(R.id.txt_reference_value, 8);
        viewIdMap.put(R.id.txt_status_value, 9);
    }
    public ReceiptBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 10 slots: the root plus the nine mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ReceiptBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so each
        // index here must match the parameter it fills.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to refresh. Clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
