/*
 * Binds a file-message layout with a root container, an image and two texts, none of which take
 * expressions. executeBindings therefore only clears the single flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.normevia.idpay.R;

public class PdfMessageBinding extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
    }

    static {
        // These ids fill slots 1 to 3, and slot 0 is the root, which is why mapBindings is told
        // there are 4 slots.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.txt_file_size, 2);
        sViewsWithIds.put(R.id.txt_file_name, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public PdfMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PdfMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text at slot 3 (txt_file_name) is passed ahead of the one at slot 2 (txt_file_size).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, since it has no child bindings.
            if (this.mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }
}
