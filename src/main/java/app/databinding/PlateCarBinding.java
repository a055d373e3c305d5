/*
 * Concrete binding for a sheet built on SheetConfirmViolationBinding, with a close image, a title,
 * a plate view, two info fields and an apply button. The public constructor maps the inflated tree
 * into a seven-slot array. The private constructor hands the typed views to the superclass, tags
 * the root with this binding and marks it dirty. No variables are bound, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVTeInfo;

public class PlateCarBinding extends SheetConfirmViolationBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
     * ConstraintLayout, which is why the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.cv_plate, 3);
        sViewsWithIds.put(R.id.te_name_car, 4);
        sViewsWithIds.put(R.id.te_price_car, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }

    public PlateCarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlateCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CVButtonContinuation) bindings[6]
                , (CVPlateCar) bindings[3]
                , (ImageView) bindings[1]
                , (CVTeInfo) bindings[4]
                , (CVTeInfo) bindings[5]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. Any nonzero value makes
            // hasPendingBindings return true until the next executeBindings.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
