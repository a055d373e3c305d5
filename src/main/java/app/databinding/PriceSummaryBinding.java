/*
 * Concrete ActionSheetBinding for a summary sheet with several label and value texts, a divider
 * view, an apply button and a close image. The public constructor gathers the root and nine views
 * into a ten-slot array through mapBindings and sViewsWithIds. The private constructor casts them
 * into the superclass's argument order, which differs from slot order. No variables are bound, so
 * the dirty flag only records whether invalidateAll ran since the last executeBindings.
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

public class PriceSummaryBinding extends ActionSheetBinding {
    /**
     * Slot numbers here must match the indexes the private constructor reads. Slot 0 is the root,
     * so the ids run from 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_bottom_title, 1);
        sViewsWithIds.put(R.id.txt_user_name, 2);
        sViewsWithIds.put(R.id.txt_title_mobile, 3);
        sViewsWithIds.put(R.id.txt_mobile_value, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.txt_title_price, 6);
        sViewsWithIds.put(R.id.txt_price_value, 7);
        sViewsWithIds.put(R.id.btn_apply, 8);
        sViewsWithIds.put(R.id.img_close, 9);
    }

    public PriceSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. For example, the button sits
        // in slot 8 and the close image in slot 9, yet they are passed first.
        super(bindingComponent, root, 0
                , (CVButtonContinuation) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return this same
        // instance for the view later.
        root.setTag(R.id.dataBinding, this);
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
