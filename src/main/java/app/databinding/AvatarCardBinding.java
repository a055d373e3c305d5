/*
 * Binds an avatar card layout that has no bound expressions, so the binding tracks only a single
 * dirty flag. The public constructor lets ViewDataBinding.mapBindings fill a view array, and the
 * private one hands four of its entries to ContentDataBinding. Its invalidateAll then schedules a
 * pass that just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class AvatarCardBinding extends ContentDataBinding {

    /**
     * Slot 0 of the mapped array is the layout root; these ids fill slots 1 to 4, which the
     * private constructor passes on in the order 2, 3, 4, 1.
     */
    public static final SparseIntArray sIdMap;
    static {
        sIdMap = new SparseIntArray();
        sIdMap.put(R.id.parent_img, 1);
        sIdMap.put(R.id.card_parent, 2);
        sIdMap.put(R.id.img_avatar, 3);
        sIdMap.put(R.id.img_bg_avatar, 4);
    }

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll makes it 1 and
     * executeBindings makes it 0, and hasPendingBindings reports on exactly this value.
     */
    public long dirtyFlags = -1L;

    public AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sIdMap));
    }

    private AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[4]
                , (CardView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
