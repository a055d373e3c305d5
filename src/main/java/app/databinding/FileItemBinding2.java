/*
 * Binds a file-list row by pulling its root layout, image and two text views out of the array that
 * mapBindings fills from the id table, and passing them to the parent binding. It holds no
 * variables, so executeBindings only clears the dirty state that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class FileItemBinding2 extends ImageTextPairBinding  {

    /**
     * Maps layout ids to array slots: 1 is the image, 2 the size text and 3 the name text. The
     * constructor reads slot 0 as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView2, 1);
        sparseIntArray.put(R.id.txt_file_size, 2);
        sparseIntArray.put(R.id.txt_file_name, 3);
    }

    public FileItemBinding2(DataBindingComponent component, View view) {
        // Four slots are requested because the highest slot used is 3, and the null argument means
        // no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private FileItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the argument order differs from the table order.
        super(component, view, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }
}
