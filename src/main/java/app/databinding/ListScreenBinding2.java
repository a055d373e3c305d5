/*
 * Binds a list screen layout made of a custom toolbar, a text label, a pull-to-refresh
 * RecyclerView, a Lottie animation, a view Group, a Barrier and a FrameLayout, none of which carry
 * bound data. The constructor maps nine views by index, passes them to ListScreenBinding, clears
 * the root CoordinatorLayout's tag and registers this binding on the root view. invalidateAll sets
 * bit 1 and requests a rebind. executeBindings only clears the flags, so hasPendingBindings is
 * false after each pass until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ListScreenBinding2 extends ListScreenBinding {

    /**
     * Ids fill slots 1 to 8; slot 0 is the root, found through its layout tag.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.cv_toolbar, 1);
        viewIndexes.put(R.id.filter, 2);
        viewIndexes.put(R.id.refresh, 3);
        viewIndexes.put(R.id.rv_list, 4);
        viewIndexes.put(R.id.animation_view, 5);
        viewIndexes.put(R.id.group_loading, 6);
        viewIndexes.put(R.id.barrier2, 7);
        viewIndexes.put(R.id.bottom_sheet, 8);
    }

    public ListScreenBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Nine slots: the root plus the eight ids above.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, viewIndexes));
    }

    private ListScreenBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(paramDataBindingComponent, paramView, 0, (LottieAnimationView)paramArrayOfObject[5], (Barrier)paramArrayOfObject[7], (FrameLayout)paramArrayOfObject[8], (CVToolbarV2)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2], (Group)paramArrayOfObject[6], (CoordinatorLayout)paramArrayOfObject[0], (SwipeRefreshLayout)paramArrayOfObject[3], (RecyclerView)paramArrayOfObject[4]);
        this.coordinatorLayout.setTag(null);
        // Stores this binding under R.id.dataBinding on the root view.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views take bound values, so the pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
