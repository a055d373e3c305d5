/*
 * Binds a layout made of a root ConstraintLayout and one TextView; with no binding expressions,
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class SingleTextBinding extends ContentDataBinding {

    /**
     * textview_first goes to slot 1; slot 0 is the root, whose tag the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textview_first, 1);

    }

    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {

        // Two slots hold the root and textview_first.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));

    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] binds) {

        super(bindingComponent, view, 0, (TextView) binds[1]);

        ((ConstraintLayout) binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 is the only flag set here. Any nonzero value keeps hasPendingBindings true
            // until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();

    }

}
