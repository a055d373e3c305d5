/*
 * Binds a layout whose only mapped view is a TextView, which it hands to RetrieveStorePlanBinding.
 * No data is bound, so executeBindings only clears the dirty flag. Construction maps the views,
 * clears the root's tag, records this binding on the root view and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.RetrieveStorePlanFrg;

public class RetrieveStorePlanBinding2 extends RetrieveStorePlanBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_first, 1);
    }
    public long mDirtyFlags = -1L;

    public RetrieveStorePlanBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the view registered under textview_first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RetrieveStorePlanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setFragment(RetrieveStorePlanFrg fragment) {
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Bit 2 marks a full refresh; hasPendingBindings reports true from here until
        // executeBindings sets the flags back to 0.
        mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0L) {
        return true;
        }
        return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0L;
        }
    }

    }
