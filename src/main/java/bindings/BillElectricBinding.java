/*
 * Data-binding class for the bill payment layout: four views are looked up by id into final
 * fields, and the dirty flag goes from pending to clear without any value being written to a view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;

/**
 * Binding for the bill payment screen (fragment_bill_payment). Its views are taken by id and carry
 * no expressions.
 */
public class BillElectricBinding extends ViewDataBinding {

    /**
     * Maps each view id to a slot index for mapBindings; slots run from 1 to 4, with 0 taken by
     * the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amount_input_layout, 1);
        sViewsWithIds.put(R.id.scan_button, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pay_button, 4);
    }

    public final TextInputLayout amountInputLayout;
    public final ImageView scanButton;
    public final CVToolbarV2 toolbar;
    public final CVButtonContinuation payButton;

    /**
     * -1 has every bit set, so a pending rebind is reported from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public BillElectricBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BillElectricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.amountInputLayout = (TextInputLayout) bindings[1];
        this.scanButton = (ImageView) bindings[2];
        this.toolbar = (CVToolbarV2) bindings[3];
        this.payButton = (CVButtonContinuation) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings return false until invalidateAll
        // runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
