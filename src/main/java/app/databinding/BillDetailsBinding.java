/*
 * Binds the bill-details sheet layout. The constructor collects the sheet's 15 views into the
 * superclass's fields. It then tags the root with itself and marks everything dirty. This binding
 * writes no values to the views, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class BillDetailsBinding extends SheetTelecomBinding {
    /**
     * Maps each child view id to its slot in the bindings array that mapBindings fills. Slot 0 is
     * the root ConstraintLayout, so child slots start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1. Read and
     * written only inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public BillDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots: the root in slot 0 plus the 14 ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts) null,
                VIEW_IDS));
    }

    private BillDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in VIEW_IDS. For example, slot 13 is btn_apply and
        // becomes the CVButtonContinuation.
        super(bindingComponent, root, 0, (CVButtonContinuation) bindings[13], (AppCompatImageView) bindings[2],
                (ImageView) bindings[14], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[4], (TextView) bindings[3], (View) bindings[9], (View) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(R.id.txt_bottom_title, 1);
        VIEW_IDS.put(R.id.image_title, 2);
        VIEW_IDS.put(R.id.txt_wallet_amount_value, 3);
        VIEW_IDS.put(R.id.txt_wallet_amount, 4);
        VIEW_IDS.put(R.id.txt_title_bill, 5);
        VIEW_IDS.put(R.id.txt_bill_value, 6);
        VIEW_IDS.put(R.id.txt_title_payment, 7);
        VIEW_IDS.put(R.id.txt_payment_value, 8);
        VIEW_IDS.put(R.id.view, 9);
        VIEW_IDS.put(R.id.view_pay, 10);
        VIEW_IDS.put(R.id.txt_title_price, 11);
        VIEW_IDS.put(R.id.txt_price_value, 12);
        VIEW_IDS.put(R.id.btn_apply, 13);
        VIEW_IDS.put(R.id.img_close, 14);
    }
}
