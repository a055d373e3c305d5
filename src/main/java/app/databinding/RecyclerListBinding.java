/*
 * Concrete binding for a layout with no bound expressions. The constructor maps five slots: slot 0
 * is the ConstraintLayout root, and slots 1–4 are two text views, the RecyclerView and a
 * LinearLayout, all found by ID. It hands these to RecyclerLayoutBinding, tags the root with
 * itself and calls invalidateAll. The dirty flag only tracks whether a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;

public class RecyclerListBinding extends RecyclerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.te_title, 1);
        sViewsWithIds.put(R.id.te_list_p1, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.lyt_parent, 4);
    }

    /**
     * Stays -1 until invalidateAll sets 0x1; any nonzero value makes hasPendingBindings return
     * true.
     */
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flag is all a pass does, so hasPendingBindings reports false afterwards and no
     * view changes.
     */
    @Override
    public void executeBindings() {
        // this layout has no bound expressions
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
