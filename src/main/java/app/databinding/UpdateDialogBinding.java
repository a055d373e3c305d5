/*
 * Binds an update dialog layout that has no binding expressions. The constructor finds eight views
 * by id plus the CardView root, passes them to the RippleItemBinding constructor, stores the
 * binding on the root and requests a first pass. The other methods only keep the dirty-flag word
 * under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.normevia.idpay.R;

public class UpdateDialogBinding extends RippleItemBinding {

    /**
     * The eight ids fill slots 1 to 8 and the root takes slot 0. Adding an id needs a new slot and
     * a larger array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.te_msg, 5);
        sViewsWithIds.put(R.id.bt_update, 6);
        sViewsWithIds.put(R.id.bt_continue, 7);
        sViewsWithIds.put(R.id.bt_download_link, 8);
    }

    public long dirtyFlags = -1L;

    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow RippleItemBinding's parameter order; for example bt_continue in slot 7
        // comes before bt_update in slot 6, and slot 8 holds the MaterialRippleLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[7], (MaterialRippleLayout) bindings[8], (AppCompatTextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, since no view value depends on a variable.
            dirtyFlags = 0L;
        }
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
            // Sets the single full-refresh bit, replacing the starting all-ones value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
