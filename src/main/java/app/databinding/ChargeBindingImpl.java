/*
 * Binds the charge layout to a binding that holds no variables. It maps six tagged views by id
 * into fixed slots and passes them to the base constructor. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCharge;

public class ChargeBindingImpl extends LayoutBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root card,
     * so ids start at 1, and each slot must match the index the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txt_alert, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.rv_price, 4);
        sViewsWithIds.put(R.id.cv_charge, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }
    public ChargeBindingImpl(DataBindingComponent bindings, View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, sViewsWithIds));
    }
    private ChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CVButtonContinuation) bindings[6]
            , (ImageView) bindings[1]
            , (CVCharge) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind so executeBindings runs for the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // All access to mDirtyFlags goes through this monitor, so a set from invalidateAll
            // cannot interleave with the clear in executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
