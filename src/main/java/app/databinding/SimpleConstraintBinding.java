/*
 * Binding for a layout whose only mapped view is a root ConstraintLayout with no binding
 * expressions. The constructor clears the root's tag, registers the binding on the view and calls
 * invalidateAll. executeBindings only clears dirtyFlags, so hasPendingBindings turns false after
 * the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SimpleConstraintBinding extends ContentDataBinding {

    // bit 1: full rebind
    public long dirtyFlags = -1;

    public SimpleConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flags are reset, under the same lock the other
        // methods use.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
