/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView to a BusinessFragment,
 * showing the root only while the fragment's stateMerchant is true. setFragment stores the
 * fragment and ORs in dirty bit 0x1, invalidateAll replaces the bits with 0x2, and both call
 * requestRebind. executeBindings then takes and clears the bits under the lock and applies
 * visibility when either bit is set. hasPendingBindings is true whenever any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public class BusinessBinding2 extends BusinessFragmentBinding2 {

    /**
     * Starts at -1, every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public BusinessBinding2(DataBindingComponent $component, View $root) {
        // Fills a two-slot array: slot 0 is the root and slot 1 is the rv_business view registered
        // in sViewsWithIds.
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 2, null, sViewsWithIds));
    }

    private BusinessBinding2(DataBindingComponent $component, View $root, Object[] $bindings) {
        super($component, $root, 0
                , ((androidx.constraintlayout.widget.ConstraintLayout) $bindings[0])
                , ((androidx.recyclerview.widget.RecyclerView) $bindings[1])
                );
        this.rootLayout.setTag(null);
        $root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setFragment that lands mid-rebind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessFragment fragment = mFragment;
        // fragment.stateMerchant
        boolean fragmentStateMerchant = false;
        // fragment.stateMerchant ? View.VISIBLE : View.GONE
        int fragmentStateMerchantViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no fragment yet, stateMerchant stays false and the root is hidden with
                // GONE.
                if (fragment != null) {
                    fragmentStateMerchant = fragment.stateMerchant;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentStateMerchant) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                fragmentStateMerchantViewVISIBLEViewGONE = ((fragmentStateMerchant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(fragmentStateMerchantViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setFragment(BusinessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_business, 1);
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
        flag 2 (0x4L): fragment.stateMerchant is false
        flag 3 (0x8L): fragment.stateMerchant is true
    flag mapping end*/
}
