/*
 * Binds the plate bottom-sheet layout. It maps 14 view slots from the root, one of which is an
 * included plate layout held in slot 2, and hands the typed views to the base class. It has no
 * variables of its own. Invalidation, the pending-work check and execution are all forwarded to
 * the included binding, so both bindings are rebuilt and run together. The dirty flag only records
 * a full-rebind request (value 2), and executeBindings simply clears it before running the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class BottomSheetPlateBinding extends PlateListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count passed to mapBindings. setIncludes declares that the view
        // in slot 1 hosts one include, item_plate_motorcycle, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"item_plate_motorcycle"}, new int[] {2}, new int[] {R.layout.item_plate_motorcycle});
        // Each view id maps to its slot in the bindings array. Slots 0, 1 and 2 do not appear here
        // because they are the root view, the host of the include and the included binding itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 3);
        sViewsWithIds.put(R.id.cv_plate, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.constraintLayout4, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.te_amount, 9);
        sViewsWithIds.put(R.id.te_rial, 10);
        sViewsWithIds.put(R.id.cons_confirm, 11);
        sViewsWithIds.put(R.id.btn_apply, 12);
        sViewsWithIds.put(R.id.bottom_sheet, 13);
    }
    /**
     * Starting at -1 marks every bit dirty until the constructor's call to invalidateAll sets the
     * value to 2.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetPlateBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomSheetPlateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (FrameLayout) bindings[13], (CVButtonContinuation) bindings[12],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[7], (CVPlateCar) bindings[4],
                (BaseFormBinding) bindings[2], (CVToolbarV2) bindings[3], (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[8]);
        // Link the included plate layout back to this binding.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.main.setTag(null);
        // Storing this binding in the root's dataBinding tag lets the library look the binding up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so that both bindings are rebuilt in the
        // same rebind.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, even when this
        // binding's own flag is 0.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(this.includedLayout);
    }
}
