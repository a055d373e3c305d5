/*
 * Wires the dashboard's root layout and two text views to click handlers that act on the current
 * DashboardFragment. Each of the three ClickHandler instances is given this binding and an id, and
 * a click comes back to onClick, which switches on that id. executeBindings attaches the listeners
 * only on a full invalidation. setFragment just updates the field, because each click reads the
 * fragment at that moment. Dirty bits are shared state, and they are read and written under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.motorcycle.holder.ResultDispatcher;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.util.UiUtils;
import callback.ClickHandler;

/**
 * Binds click listeners on the dashboard. The three callbacks all return to
 * onClick with their own id.
 */
public class DashboardFragmentBinding extends DashboardBinding implements ClickHandler.ClickCallback {

    /**
     * Gives slot numbers for views found by id. Slots 0 to 3 are filled from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.tx, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView2, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bg_list, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.scroll, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.recycler, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_banner, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_banner_voucher, 12);
    }

    /**
     * Bit 1 is set by setFragment and bit 2 by invalidateAll. The initial -1 leaves bindings
     * pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapChildren(bindingComponent, root));
    }

    // Receives the views mapped once from the layout.
    private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot order given by sViewsWithIds and the layout tags; slots 3,
        // 1 and 2 become the three clickable views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (View) bindings[8], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[12], (ConstraintLayout) bindings[0], (RecyclerView) bindings[10], (ScrollView) bindings[9], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2]);
        layoutRoot.setTag(null);
        layoutPanel.setTag(null);
        textTitle.setTag(null);
        textSubtitle.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding from the view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The ids 1 to 3 must match the cases in onClick. The callbacks are
        // created before invalidateAll, so the first binding pass attaches non-null listeners.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    private static Object[] mapChildren(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
    }

    @Override
    public void setFragment(DashboardFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Only bit 1 is set here, and executeBindings does not test that bit, so listeners are
            // not reattached. The next click still sees the new fragment.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case loads this.fragment at click time and does nothing when it is null, so clicks
        // before setFragment are ignored.
        switch (sourceId) {
            case 3: {
                DashboardFragment fragment = this.fragment;
                // read fragment != null
                boolean fragmentNotNull = fragment != null;

                if (fragmentNotNull) {
                    // Before access is requested, a fixed event key is reported with no extra
                    // payload.
                    TextBindingAdapter.report("yyixq", null);
                    // requireActivity is called only after the null check on the fragment.
                    // ResultDispatcher gets the fragment and the id 2 and is handed to
                    // withAccessToken.
                    UiUtils.withAccessToken(fragment.requireActivity(), new ResultDispatcher(fragment, 2));
                }
                break;
            }
            case 1: {
                DashboardFragment fragment = this.fragment;
                // read fragment != null
                boolean fragmentNotNull = fragment != null;

                // Ids 1 and 2 both end in refreshAuthHeader, so the title and subtitle clicks
                // behave the same.
                if (fragmentNotNull) fragment.refreshAuthHeader();
                break;
            }
            case 2: {
                DashboardFragment fragment = this.fragment;
                // read fragment != null
                boolean fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.refreshAuthHeader();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlags2 = dirtyFlags;
        // Only bit 2 is tested, so listeners are attached after construction or invalidateAll. For
        // example, a mask of 1 from setFragment alone skips this block.
        if ((dirtyFlags2 & 2) != 0) {

            layoutRoot.setOnClickListener(mCallback3);
            textTitle.setOnClickListener(mCallback1);
            textSubtitle.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending bit 1, which is harmless because bit 1
            // triggers no work here.
            mDirtyFlags = 2;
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
}
