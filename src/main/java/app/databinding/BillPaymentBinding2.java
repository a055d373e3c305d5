/*
 * Binding for a bill payment form that puts one fixed drawable on its toolbar and keeps every
 * other view as a plain reference. It has no variables, so its only dirty bit is the
 * invalidate-all bit. executeBindings therefore does work only after invalidateAll, which the
 * constructor calls once. The toolbar in slot 1 and the root CoordinatorLayout in slot 0 are found
 * by mapBindings without being listed in sViewsWithIds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import ir.normevia.idpay.R;
import bindings.ToolbarBindingAdapter;

public class BillPaymentBinding2 extends ToolbarFormBinding {

    /**
     * Gives slots 2 to 16 to views located by id; the array passed to mapBindings has 17 entries,
     * one past the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.constraintLayout3, 3);
        sViewsWithIds.put(R.id.txt_desc, 4);
        sViewsWithIds.put(R.id.edt_bill, 5);
        sViewsWithIds.put(R.id.cons0, 6);
        sViewsWithIds.put(R.id.edt_id_payment, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.txt_payment_barcode, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.txt_payment, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.constraintLayout4, 14);
        sViewsWithIds.put(R.id.btn_apply, 15);
        sViewsWithIds.put(R.id.bottom_sheet, 16);
    }

    public BillPaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BillPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar field used after this call is the one the parent constructor receives from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ir.normevia.idpay.view.customview.CVToolbarV2) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.toolbar.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 is the only way to make executeBindings do anything, since no setter
            // adds other bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are taken and cleared under the lock, a second call with no new
            // invalidate finds 0 and does nothing.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ir.normevia.idpay.view.customview.CVToolbarV2 toolbar1viewAdditionalHook = this.toolbar;
            // The drawable is resolved against the toolbar's own context, so it follows that
            // view's theme.
            ToolbarBindingAdapter.setDrawable(toolbar1viewAdditionalHook, AppCompatResources.getDrawable(toolbar1viewAdditionalHook.getContext(), R.drawable.water));
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
