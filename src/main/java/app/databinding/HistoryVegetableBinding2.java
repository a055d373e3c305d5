/*
 * Binding for a list screen that maps its toolbar, refresh layout, list, animation, loading group
 * and barrier views and binds no values; setFragment and executeBindings do no work beyond
 * clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;

public class HistoryVegetableBinding2 extends HistoryVegetableBinding {

    /**
     * Slots 1 to 6 are found by view id; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 1);
        viewIdMap.put(R.id.refresh, 2);
        viewIdMap.put(R.id.rv_list, 3);
        viewIdMap.put(R.id.animation_view, 4);
        viewIdMap.put(R.id.group_loading, 5);
        viewIdMap.put(R.id.barrier2, 6);
    }

    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array, indexes 0 to 6, which the private constructor casts to the
     * superclass's view types.
     */
    public HistoryVegetableBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private HistoryVegetableBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (Barrier) bindings[6]
                , (CVToolbarV2) bindings[1]
                , (Group) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Ignores the fragment: nothing is stored and no rebind is requested.
     */
    @Override
    public void setFragment(HistoryVegetableFrg fragment) {

    }

    /**
     * Only clears the flags, so hasPendingBindings turns false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
