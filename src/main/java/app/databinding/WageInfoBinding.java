/*
 * Binding for a fee information screen with no bound expressions. It maps a title, four info rows,
 * a button and two guidelines by id into typed fields. The dirty flag only drives the binding
 * lifecycle, and each executeBindings pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

public class WageInfoBinding extends ContinuationBinding {

    /**
     * Gives slots 1 to 8 to views found by id. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_title, 1);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_price, 2);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_from, 3);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_to, 4);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_wage, 5);
        VIEW_IDS.put(ir.normevia.idpay.R.id.btn_apply, 6);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v1, 7);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v2, 8);
    }

    public long mDirtyFlags = -1L;

    public WageInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has 9 binding slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private WageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass order, not the slot order. Slots 3, 2, 4 and 5 are the
        // from, price, to and wage rows as CVTeInfo, and slot 1 is the title text.
        super(bindingComponent, root, 0, (CVButtonContinuation) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (CVTeInfo) bindings[3], (CVTeInfo) bindings[2], (AppCompatTextView) bindings[1], (CVTeInfo) bindings[4], (CVTeInfo) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 makes hasPendingBindings return true until the next pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
