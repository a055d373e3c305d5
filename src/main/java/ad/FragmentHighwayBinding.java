/*
 * Data binding for the highway plates layout. The constructor looks up eight views once through
 * mapBindings and the id table, keeps them in final fields and tags the root with this binding.
 * The layout has no binding expressions, so mDirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

/**
 * Binding for the highway plates list (fragment_highway). Its views are taken by id and carry no
 * expressions; the root is the coordinator that hosts the edit sheet.
 */
public class FragmentHighwayBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root coordinator and has
     * no entry, so slots run 0–7, matching the 8 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_plates, 2);
        sViewsWithIds.put(R.id.group_loading, 3);
        sViewsWithIds.put(R.id.btn_add_plate, 4);
        sViewsWithIds.put(R.id.btn_filter, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sheet_container, 7);
    }

    public final CoordinatorLayout coordinator;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvPlates;
    public final Group groupLoading;
    public final AppCompatImageView btnAddPlate;
    public final AppCompatImageView btnFilter;
    public final CVToolbarV2 toolbar;
    public final FrameLayout sheetContainer;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHighwayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentHighwayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout observes none.
        super(bindingComponent, root, 0);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.rvPlates = (RecyclerView) bindings[2];
        this.groupLoading = (Group) bindings[3];
        this.btnAddPlate = (AppCompatImageView) bindings[4];
        this.btnFilter = (AppCompatImageView) bindings[5];
        this.toolbar = (CVToolbarV2) bindings[6];
        this.sheetContainer = (FrameLayout) bindings[7];
        // Clears the coordinator's own tag, then stores this binding on the root under
        // R.id.dataBinding so it can be found from the view.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock because hasPendingBindings and executeBindings read and
        // clear the same flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
