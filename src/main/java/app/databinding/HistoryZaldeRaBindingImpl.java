/*
 * Binds a layout with a toolbar, a swipe-refresh container and a list, and has no bound
 * expressions. The static id table places those three views at slots 1–3 for
 * ViewDataBinding.mapBindings, and the private constructor hands them to the superclass. The dirty
 * flag only records that a rebind was requested, and executeBindings clears it without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryMainZaldeRaFrg;

public class HistoryZaldeRaBindingImpl
        extends HistoryZaldeRaBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Slot 0 holds the root, which is why mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 1 );
        sViewsWithIds.put(R.id.refresh, 2 );
        sViewsWithIds.put(R.id.rv_list, 3 );
    }

    public long mDirtyFlags = -1L;

    /**
     * No expression reads the fragment, so the value is neither stored nor used to schedule a
     * rebind.
     */
    @Override
    public void setFragment(HistoryMainZaldeRaFrg fragment) {
    }

    public HistoryZaldeRaBindingImpl(DataBindingComponent dataBindingComponent,
        View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds ));
    }

    private HistoryZaldeRaBindingImpl(DataBindingComponent dataBindingComponent,
        View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (CVToolbarV2) bindings[1], (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3] );
        ((ConstraintLayout) bindings[0] ).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 2L is the single invalidate-all bit; no other bits exist here.
        synchronized(this){ this.mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind pass, after which hasPendingBindings returns false.
        synchronized( this ){ mDirtyFlags = 0L; }

    }

}
