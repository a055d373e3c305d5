/*
 * Concrete binding for a cards screen with a toolbar and a bottom sheet but no binding variables.
 * The constructor maps six slots, passes five typed views to ToolbarLayoutBinding and stores the
 * binding on its root view. executeBindings only clears the dirty flag, because there is nothing
 * to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class FragmentSubwayShowCardsBinding extends ToolbarLayoutBinding {

    /**
     * Slots 1 to 5 come from layout ids. Slot 0, the CoordinatorLayout root, is located by its
     * binding tag, which the constructor then clears.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.parent, 1);
        VIEW_IDS.put(R.id.cv_toolbar, 2);
        VIEW_IDS.put(R.id.constraintLayout4, 3);
        VIEW_IDS.put(R.id.cons_add, 4);
        VIEW_IDS.put(R.id.bottom_sheet, 5);
    }
    public long dirtyFlags;

    public FragmentSubwayShowCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FragmentSubwayShowCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0

                , (FrameLayout) bindings[5]

                , (ConstraintLayout) bindings[4]

                , (ConstraintLayout) bindings[3]

                , (CVToolbarV2) bindings[2]

                , (ConstraintLayout) bindings[1]
        );
        // invalidateAll below replaces -1 with 1. Any nonzero value keeps hasPendingBindings true
        // until executeBindings runs.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables, a pass only resets the flag to 0, which makes hasPendingBindings
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
