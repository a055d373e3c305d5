/*
 * Concrete binding for an incoming-message layout. It hands the root and the message text view to
 * SimpleLabelBinding and marks itself dirty on creation. No variables are bound, so a pass through
 * executeBindings only clears the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class IncomingMessageLayoutBinding extends SimpleLabelBinding {

    /**
     * Slot 1 is found by view ID. Slot 0, the root, comes from its binding tag, which gives the
     * two slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1;
    static {
        VIEW_ID_MAP.put(R.id.text_message_incoming, 1);
    }

    public IncomingMessageLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_ID_MAP));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private IncomingMessageLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to views. Resetting the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this){
            dirtyFlags = 0;
        }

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
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
