/*
 * Binds an amount-entry layout that has no bound variables. It passes the text input layout, the
 * text below it and the apply button, found by id, to InputErrorBinding. executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class PriceInputBinding extends InputErrorBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Uses slots 1 to 3. Slot 0 is the root ConstraintLayout, so mapBindings is asked for four
        // slots.
        viewIds.put(R.id.edt_price, 1);
        viewIds.put(R.id.txt_price_word, 2);
        viewIds.put(R.id.btn_apply, 3);
    }

    public PriceInputBinding(androidx.databinding.DataBindingComponent component,
                             View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private PriceInputBinding(androidx.databinding.DataBindingComponent component,
                              View root,
                              Object[] bindings) {
        // The superclass takes the slots in the order button (slot 3), input layout (slot 1), text
        // (slot 2).
        super(component, root, 0, (CVButtonContinuation) bindings[3], (TextInputLayout) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that hasPendingBindings reports true until the requested rebind runs
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
