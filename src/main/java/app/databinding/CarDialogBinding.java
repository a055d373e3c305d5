/*
 * Binds a dialog layout that embeds the item_plate_motorcycle layout alongside a close image, a
 * title, two info fields and a continuation button. The constructor maps seven slots, places the
 * included plate binding in slot 1, and registers it as contained by this binding. Each lifecycle
 * call also reaches the included binding: invalidateAll invalidates both, hasPendingBindings
 * reports work in either, and executeBindings clears its own flags before running the included
 * one's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

public class CarDialogBinding extends SheetConfirmMotorViolationBinding {

    /**
     * Seven slots in all; the layout at slot 0 includes item_plate_motorcycle, whose binding is
     * stored in slot 1.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"item_plate_motorcycle"}, new int[]{1}, new int[]{R.layout.item_plate_motorcycle});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.img_close, 2);
        viewIdIndexes.put(R.id.txt_title, 3);
        viewIdIndexes.put(R.id.te_name_car, 4);
        viewIdIndexes.put(R.id.te_price_car, 5);
        viewIdIndexes.put(R.id.btn_apply, 6);
    }

    public long dirtyFlags;

    //================================================================================
    // Constructors
    //================================================================================
    public CarDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed on to the other constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }

    private CarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CVButtonContinuation) bindings[6]
                , (BaseFormBinding) bindings[1]
                , (ImageView) bindings[2]
                , (CVTeInfo) bindings[4]

                , (CVTeInfo) bindings[5]
                , (TextView) bindings[3]
        );
        this.dirtyFlags = -1L;

        // Registers the included plate binding as contained by this one.
        setContainedBinding(this.includedBinding);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    //================================================================================
    // Life Cycle
    //================================================================================
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included plate binding runs even when this binding had nothing dirty, because it
        // keeps its own flags.
        executeBindingsOn(this.includedBinding);
    }

    //================================================================================
    // Life Cycle Methods
    //================================================================================
    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                z = true;
            }
        }
        // Work pending in the included plate binding counts as pending here too, so a caller
        // checking this binding also waits for the plate.
        if (z || this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, and the next line marks the included one, so a single
            // rebind refreshes both.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        super.requestRebind();
    }

}
