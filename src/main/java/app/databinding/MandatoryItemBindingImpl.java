/*
 * Binds a ripple-wrapped list item layout that has no binding expressions. Five id-matched views
 * (slots 1–5) plus the root ConstraintLayout (slot 0) are handed to the superclass fields. The
 * binding pass only resets the dirty flag, so hasPendingBindings is true from construction until
 * the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class MandatoryItemBindingImpl extends AvatarItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripp, 1);
        sViewsWithIds.put(R.id.lyt_mandatory, 2);
        sViewsWithIds.put(R.id.te_text, 3);
        sViewsWithIds.put(R.id.im_image, 4);
        sViewsWithIds.put(R.id.row_bottom, 5);
    }

    // Property
    public long mDirtyFlags = -1;

    public MandatoryItemBindingImpl(DataBindingComponent bindingComponent, View
            root) {
        // Six slots: the root at index 0 and the five ids in sViewsWithIds at 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6,
                null,
                sViewsWithIds));
    }

    private MandatoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] paramRoot) {
        // Arguments follow the superclass order, not slot order. For example, im_image (slot 4)
        // comes first, and row_bottom (slot 5) is passed as a plain View.
        super(bindingComponent, root, 0, (CVAvatarView) paramRoot[4], (ConstraintLayout) paramRoot[2],
                (MaterialRippleLayout) paramRoot[1], (View) paramRoot[5], (TextView) paramRoot[3]);
        ((ConstraintLayout) paramRoot[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Uses 0x1 where the sibling bindings use 0x2. Only the value being nonzero matters,
            // because executeBindings never tests individual bits here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
