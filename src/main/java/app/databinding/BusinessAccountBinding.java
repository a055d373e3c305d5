/*
 * Binds a layout that holds a fragment container and a ConstraintLayout but has no data
 * expressions, so its binding cycle only sets and clears a dirty flag. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array. The private one passes them to
 * FragmentContainerBinding and registers this object on the root view. Its invalidateAll call then
 * schedules a rebind, and executeBindings simply resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ir.normevia.idpay.R;

public class BusinessAccountBinding extends FragmentContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 holds the root, which the private
        // constructor reads as bindings[0].
        sViewsWithIds.put(R.id.nav_host_fragment_content_business_account, 1);
        sViewsWithIds.put(R.id.lin_last, 2);
    }
    public long mDirtyFlags = -1L;

    public BusinessAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BusinessAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (FragmentContainerView) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 1L;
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
