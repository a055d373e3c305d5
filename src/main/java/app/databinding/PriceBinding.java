/*
 * Concrete binding for a price layout that maps its views into three slots and tracks one dirty
 * bit. executeBindings only clears that bit and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class PriceBinding extends ContentDataBinding {

    /**
     * txt_price goes to slot 1 and view to slot 2; slot 0 is the root ConstraintLayout, which
     * comes from its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.txt_price, 1);
    }
    public long dirtyFlags = -1;

    public PriceBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 3, null, viewIds));
    }

    private PriceBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0, (TextView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 is the only bit used, so hasPendingBindings stays true from construction
            // until the first executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
