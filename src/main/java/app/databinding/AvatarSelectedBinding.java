/*
 * Binds a layout whose root is a ConstraintLayout and passes its three child views to
 * ContactAvatarBinding, without pushing any model values into them. The constructor maps the views
 * into slots, tags the root with this binding and schedules a first rebind. After that,
 * hasPendingBindings, invalidateAll and executeBindings only raise and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class AvatarSelectedBinding extends ContactAvatarBinding {

    /**
     * Maps each resource id to its slot index in the array built by mapBindings; slot 0 is the
     * root, so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cv_avatar_selected, 1);
        VIEW_ID_MAP.put(R.id.im_status, 2);
        VIEW_ID_MAP.put(R.id.im_del, 3);
    }

    public AvatarSelectedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots, the root plus the three mapped views, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private AvatarSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so this argument order, not the map order, decides which
        // parent field gets each image view.
        super(bindingComponent, root, 0
                ,(CVAvatarView) bindings[1]
                ,(AppCompatImageView) bindings[3]
                ,(AppCompatImageView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can find it
        // from the view.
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
            // 0x2 is the only bit this binding sets; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view is updated here; running the bindings only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
