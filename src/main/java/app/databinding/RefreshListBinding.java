/*
 * Binds a list screen layout that has a toolbar, a swipe-to-refresh recycler list, retry and
 * loading groups, and an animation view. It has no variables and no binding expressions. The
 * constructor maps views by id, hands them to BaseLayoutBinding and schedules one rebind.
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;

public class RefreshListBinding
        extends BaseLayoutBinding {

    /**
     * Lists 15 ids for slots 1 to 15. Slot 0 is the root ConstraintLayout, which is read directly
     * in the constructor.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {

        sparseIds.put(R.id.cv_toolbar, 1);
        sparseIds.put(R.id.textView, 2);
        sparseIds.put(R.id.edt_mobile, 3);
        sparseIds.put(R.id.cons_continue, 4);
        sparseIds.put(R.id.refresh, 5);
        sparseIds.put(R.id.constraintLayout, 6);
        sparseIds.put(R.id.title, 7);
        sparseIds.put(R.id.count, 8);
        sparseIds.put(R.id.rv_list_main, 9);
        sparseIds.put(R.id.im_try, 10);
        sparseIds.put(R.id.te_try, 11);
        sparseIds.put(R.id.group_try, 12);
        sparseIds.put(R.id.animation_view, 13);
        sparseIds.put(R.id.group_loading, 14);
        sparseIds.put(R.id.barrier2, 15);
    }

    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indexes 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sparseIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the BaseLayoutBinding constructor's parameter order, which differs from
        // the slot order. For example, slot 13, the animation view, comes first.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[13],
                (Barrier) bindings[15],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[8],
                (CVToolbar) bindings[1],
                (TextInputLayout) bindings[3],
                (Group) bindings[14],
                (Group) bindings[12],
                (AppCompatImageButton) bindings[10],
                (SwipeRefreshLayout) bindings[5],
                (RecyclerView) bindings[9],
                (AppCompatButton) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[7]);


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this instance on the root view for data binding lookups.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables to track, a single bit is enough to mark a pending pass.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
