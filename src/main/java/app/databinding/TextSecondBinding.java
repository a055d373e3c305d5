/*
 * Binds a layout with a ConstraintLayout root and one TextView, which is passed to
 * ContentDataBinding; no value is written to the text. Construction tags the root and schedules a
 * rebind. The flag methods then only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class TextSecondBinding extends ContentDataBinding {

    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        // The one mapped view takes slot 1; slot 0 is the root.
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.textview_second, 1);
    }

    public TextSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    private TextSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the pending pass; any nonzero value reads as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags; there is nothing to write.
            dirtyFlags = 0;
        }
    }

    /**
     * All bits set until invalidateAll in the constructor assigns 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
