/*
 * Binds a store tabs screen. A toolbar, an add image, a tab layout, a ViewPager2 and a bottom
 * layout are found by id and passed, with the root, to the superclass. No variables are bound, so
 * the rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class StoreTabsBinding extends MainTabsBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;



    static {
        // Keys are view ids and values are slots in the six-slot bindings array; slot 0 is
        // reserved for the root.
        VIEW_IDS.put(R.id.cv_toobar, 1);
        VIEW_IDS.put(R.id.im_add, 2);
        VIEW_IDS.put(R.id.tab_store, 3);
        VIEW_IDS.put(R.id.pager, 4);
        VIEW_IDS.put(R.id.lin_last, 5);
    }


    public StoreTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root
    private StoreTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ir.normevia.idpay.view.customview.CVToolbar) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.viewpager2.widget.ViewPager2) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.tabs.TabLayout) bindings[3]);
        this.contentLayout.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding,this);
        // Requests the initial bind; it comes last so that every view is already mapped.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
            // return true until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
