/*
 * Resolves a list sheet layout with a close image, two titles, a RecyclerView and two vertical
 * guidelines, and passes the views to GuidedRecyclerBinding. No values are bound, so the dirty
 * state only tracks whether a rebind has been requested. invalidateAll sets it to 1, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;

public class SheetListBinding extends GuidedRecyclerBinding {
    /**
     * Six ids map to slots 1 to 6; the root ConstraintLayout sits in slot 0.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_close, 1);
        viewIdMap.put(R.id.te_title, 2);
        viewIdMap.put(R.id.te_sub_title, 3);
        viewIdMap.put(R.id.rv_list, 4);
        viewIdMap.put(R.id.guideline_v1, 5);
        viewIdMap.put(R.id.guideline_v2, 6);
    }
    public SheetListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SheetListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot indices follow the superclass's parameter order; for example, the two guidelines
        // from slots 5 and 6 come first.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[6], (ImageView) bindings[1],
                (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no view depends on bound data.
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
            // Sets the single bit that makes hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
