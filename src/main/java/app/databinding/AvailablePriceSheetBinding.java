/*
 * Binds a bottom-sheet layout that has no bound variables. The constructor has mapBindings collect
 * seven views by id, passes them to SheetWalletAmountBinding and tags the root with this binding.
 * dirtyFlags only records whether a rebind is pending, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class AvailablePriceSheetBinding extends SheetWalletAmountBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
     * ConstraintLayout, so eight slots are requested for seven ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * then replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ir.normevia.idpay.R.id.img_close, 1);
        viewIds.put(ir.normevia.idpay.R.id.txt_title, 2);
        viewIds.put(ir.normevia.idpay.R.id.txt_description_title, 3);
        viewIds.put(ir.normevia.idpay.R.id.txt_available_price_title, 4);
        viewIds.put(ir.normevia.idpay.R.id.txt_price, 5);
        viewIds.put(ir.normevia.idpay.R.id.btn_apply, 6);
        viewIds.put(ir.normevia.idpay.R.id.group_charge, 7);
    }

    public AvailablePriceSheetBinding(androidx.databinding.DataBindingComponent component,
                                      View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private AvailablePriceSheetBinding(androidx.databinding.DataBindingComponent component,
                                       View root,
                                       Object[] bindings) {
        // The superclass takes the slots out of order: first the button from slot 6 and the group
        // from slot 7, then the close image from slot 1, then the texts from slots 4, 3, 5 and 2.
        super(component, root, 0, (CVButtonContinuation) bindings[6], (Group) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With this tag on the root, the library can return this binding for the view, for example
        // through DataBindingUtil.getBinding.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
