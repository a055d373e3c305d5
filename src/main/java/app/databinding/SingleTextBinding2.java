/*
 * Concrete binding with no variables for a layout with one text, built on
 * LayoutErrorInternetBinding. It maps two slots, passes the root ConstraintLayout and the text
 * view to the superclass, and tags the root. executeBindings only clears dirtyFlags, because there
 * are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class SingleTextBinding2 extends LayoutErrorInternetBinding  {

    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static
    {
        idMap = new SparseIntArray();
        idMap.put(R.id.te_text,1);
    }

    public SingleTextBinding2 (final DataBindingComponent bindingComponent, final View root)
    {
        // Slot 0 is the root and slot 1 is the text view mapped through idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));
    }

    // Receives the views mapped once from the layout
    private SingleTextBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The root ConstraintLayout in slot 0 is handed to the superclass here, and its tag is
        // also cleared just below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
