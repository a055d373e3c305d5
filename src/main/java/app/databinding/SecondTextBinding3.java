/*
 * Concrete binding for a layout with no variables. It maps two view slots, gives slot 1 to
 * SimpleFormBinding and tags the root. executeBindings has nothing to write and only clears
 * dirtyFlags, so an invalidateAll followed by a rebind simply makes hasPendingBindings false
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class SecondTextBinding3 extends SimpleFormBinding  {

    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static
    {
        idMap = new SparseIntArray();
        idMap.put(R.id.textview_second,1);
    }

    public SecondTextBinding3 (final DataBindingComponent bindingComponent, final View root)
    {
        // There are two slots: slot 0 is the root ConstraintLayout and slot 1 is the view mapped
        // through idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));
    }

    // Receives the views mapped once from the layout
    private SecondTextBinding3 (DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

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
            // Any nonzero value marks the binding as pending. The value 2 itself is not tested
            // anywhere in this class.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
