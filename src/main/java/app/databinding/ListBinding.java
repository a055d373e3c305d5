/*
 * Holds a layout of a text view and a recycler view with no bound expressions; executeBindings
 * only clears the flag that invalidateAll sets, so the binding serves to give access to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;

public class ListBinding extends ContentDataBinding {
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 1, so a bind stays
     * pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) mapBindings[2],
                (AppCompatTextView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to write, clearing the flag under the lock is all that completes the
        // pending bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slots 1 and 2 are found by layout id; slot 0 is the root, whose tag the constructor
        // clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.te_list_p1, 1);
        viewIds.put(R.id.rv_list, 2);
    }
}
