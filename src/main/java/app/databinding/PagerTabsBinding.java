/*
 * Binds a screen holding a toolbar, a tab layout and a ViewPager2, all found by id. It binds no
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class PagerTabsBinding extends TabsToolbarBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Begins at -1 so the binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.cv_toolbar, 1);
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.pager, 3);
    }

    public PagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root and indices 1 to 3 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root
    private PagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order; if the layout held
        // a view of another type at one of these slots, its cast would throw ClassCastException.
        super(bindingComponent, root, 0,
                (ir.normevia.idpay.view.customview.CVToolbarV2) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[3],
                (com.google.android.material.tabs.TabLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding,this);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
