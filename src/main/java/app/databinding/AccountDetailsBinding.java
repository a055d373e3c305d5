/*
 * Binds a layout that has no binding expressions. The constructor finds 22 views by id plus the
 * root, passes them to the ContinueButtonBinding constructor, stores this binding on the root and
 * schedules a first pass. The dirty-flag methods only track whether a pass is pending, because
 * executeBindings has nothing to write into views. The flag word is only read or written while
 * holding the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class AccountDetailsBinding extends ContinueButtonBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 22
     * and slot 0 is the root, so adding an id here means adding a new index and raising the array
     * size in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_bottom_title, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_user_name, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_account_name, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_value_name_account, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_bank, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_value_bank, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view_bank, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_num_account, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_value_num_account, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view_num_account, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_num_iban, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_value_num_iban, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view_price, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_num_price, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_value_num_price, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_apply, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_close, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_price, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_iban, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier_v1, 22);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public AccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the array length: the root in slot 0 plus the 22 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private AccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 22 (barrier_v1) is the first view argument. The 0 is the number of observable local
        // fields, so no field listeners are registered.
        super(bindingComponent, root, 0, (Barrier) bindings[22], (CVButtonContinuation) bindings[17], (Group) bindings[21], (Group) bindings[20], (Guideline) bindings[19], (ImageView) bindings[18], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[5], (View) bindings[8], (View) bindings[11], (View) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding id so it can be looked up from the
        // view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0L;
        }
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
            // Replaces any earlier state with the single full-refresh bit rather than adding to
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
