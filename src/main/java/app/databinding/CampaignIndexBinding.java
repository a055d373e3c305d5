/*
 * Binding for a campaign list screen that has no bound expressions. It maps nine views by id into
 * typed fields, and its dirty flag exists only so the binding lifecycle can run. executeBindings
 * has nothing to push into the views, so a binding pass simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

public class CampaignIndexBinding extends IndexCampaignBinding {

    /**
     * Gives slots 1 to 9 to views found by id. Slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
        VIEW_IDS.put(ir.normevia.idpay.R.id.im_add, 2);
        VIEW_IDS.put(ir.normevia.idpay.R.id.refresh, 3);
        VIEW_IDS.put(ir.normevia.idpay.R.id.rv_list, 4);
        VIEW_IDS.put(ir.normevia.idpay.R.id.fab_add, 5);
        VIEW_IDS.put(ir.normevia.idpay.R.id.animation_view, 6);
        VIEW_IDS.put(ir.normevia.idpay.R.id.group_loading, 7);
        VIEW_IDS.put(ir.normevia.idpay.R.id.barrier2, 8);
        VIEW_IDS.put(ir.normevia.idpay.R.id.bottom_sheet, 9);
    }

    public long mDirtyFlags = -1L;

    public CampaignIndexBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots and is given no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private CampaignIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order. Each cast must
        // match the id map; for example, slot 6 is animation_view and is cast to
        // LottieAnimationView.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[6]
                , (Barrier) bindings[8]
                , (FrameLayout) bindings[9]
                , (CVToolbar) bindings[1]
                , (FloatingActionButton) bindings[5]
                , (Group) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIndexCampaign(IndexCampaign indexCampaign) {

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all a pass does. After
            // that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 so that hasPendingBindings reports work and requestRebind schedules a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
