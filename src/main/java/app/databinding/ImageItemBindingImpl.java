/*
 * Binds an avatar row layout that has no binding expressions. It maps four views (the root
 * RelativeLayout at 0 and three id-matched views at 1–3) into the superclass fields, and its
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class ImageItemBindingImpl extends AvatarRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_item, 1);
        sViewsWithIds.put(R.id.cons_alpha, 2);
        sViewsWithIds.put(R.id.txt_count, 3);
    }

    // Property
    public long mDirtyFlags = -1;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View
            root) {
        // The four slots are the root at index 0 plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4,
                null,
                sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] paramRoot) {
        // Arguments must follow the superclass order: cons_alpha (2), image_item (1), txt_count
        // (3).
        super(bindingComponent, root, 0, (ConstraintLayout) paramRoot[2], (CVAvatarView) paramRoot[1],
                (TextView) paramRoot[3]);
        ((RelativeLayout) paramRoot[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag is the whole pass, and hasPendingBindings
        // then returns false.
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
        // Any nonzero value marks the binding as pending. requestRebind then schedules the pass
        // that clears it.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
