/*
 * Resolves the views of a form screen with a toolbar, two text inputs, barcode and payment
 * sections and a bottom-sheet frame, and hands them to ToolbarFormBinding2. The constructor
 * resolves the views once through mapBindings and viewIdMap. invalidateAll then sets the single
 * dirty bit and schedules a rebind. executeBindings later consumes that bit and puts a fixed logo
 * drawable on the toolbar. dirtyFlags is read and written only inside synchronized blocks on this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.content.res.AppCompatResources;
import bindings.ToolbarBindingAdapter;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class BillPaymentBinding4 extends ToolbarFormBinding2 {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * and slot 1 is the toolbar; the constructor reads both without an id entry, so mapped ids
     * start at 2.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 means the toolbar logo must be applied. Zero means nothing is pending.
     */
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ir.normevia.idpay.R.id.parent, 2);
        viewIdMap.put(ir.normevia.idpay.R.id.constraintLayout3, 3);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_desc, 4);
        viewIdMap.put(ir.normevia.idpay.R.id.edt_bill, 5);
        viewIdMap.put(ir.normevia.idpay.R.id.cons0, 6);
        viewIdMap.put(ir.normevia.idpay.R.id.edt_id_payment, 7);
        viewIdMap.put(ir.normevia.idpay.R.id.textView2, 8);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_payment_barcode, 9);
        viewIdMap.put(ir.normevia.idpay.R.id.cons_barcode_payment, 10);
        viewIdMap.put(ir.normevia.idpay.R.id.imageView2, 11);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_payment, 12);
        viewIdMap.put(ir.normevia.idpay.R.id.view2, 13);
        viewIdMap.put(ir.normevia.idpay.R.id.view, 14);
        viewIdMap.put(ir.normevia.idpay.R.id.constraintLayout4, 15);
        viewIdMap.put(ir.normevia.idpay.R.id.btn_apply, 16);
        viewIdMap.put(ir.normevia.idpay.R.id.bottom_sheet, 17);
    }
    public BillPaymentBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Asks for 18 slots, one more than 17, the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private BillPaymentBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[17], (CVButtonContinuation) bindings[16],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[15], (CVToolbarV2) bindings[1], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[7], (ImageView) bindings[11], (ConstraintLayout) bindings[2],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[9],
                (View) bindings[14], (View) bindings[13]);
        // Set to all ones while the views are wired, then narrowed to 1 by invalidateAll below.
        this.dirtyFlags = -1L;
        // Clears the tag that located the toolbar in the layout, now that it is held in a field.
        toolbar.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set during this pass is kept for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit, so the logo is applied after construction or after any later
        // invalidateAll, and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindingAdapter.setLogo(this.toolbar, AppCompatResources.getDrawable(this.toolbar.getContext(), ir.normevia.idpay.R.drawable.nioc_logo));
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
            // Assigns rather than ORs, because 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
