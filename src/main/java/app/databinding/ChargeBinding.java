/*
 * Binds a charge screen layout: the public constructor resolves nine views from the root, hands
 * them to ChargeListBinding, tags the root with this binding and marks it dirty. dirtyFlags,
 * guarded by locking on this, tracks pending work; invalidateAll sets it and requests a rebind,
 * executeBindings just clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCharge;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ChargeBinding extends ChargeListBinding {
    public long dirtyFlags;

    public ChargeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array; slots 1 to 8 follow idToIndex, and slot 0 is cast
        // to the CoordinatorLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
    }

    // Receives the views already resolved from the root so they can be handed to the superclass.
    private ChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (CVButtonContinuation) bindings[7], (CVCharge) bindings[4], (CVToolbarV2) bindings[1], (LottieAnimationView) bindings[5], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2], (View) bindings[6]);
        dirtyFlags = -1;
        coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.btn_apply goes to slot 7 and
     * becomes the CVButtonContinuation argument.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.cv_toolbar, 1);
        idToIndex.put(R.id.textView2, 2);
        idToIndex.put(R.id.rv_price, 3);
        idToIndex.put(R.id.cv_charge, 4);
        idToIndex.put(R.id.loading, 5);
        idToIndex.put(R.id.v1, 6);
        idToIndex.put(R.id.btn_apply, 7);
        idToIndex.put(R.id.bottom_sheet, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the pending state until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
