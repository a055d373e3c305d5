/*
 * Binds a file row with name and size texts and an image, handing the mapped views to the parent
 * binding. The layout has no variables, so executeBindings only clears dirtyFlags, and
 * invalidateAll sets it to 1 before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class FileInfoBinding extends ItemBinding {

    /**
     * Holds slots 1 to 3 for the name, size and image views; slot 0 is the root ConstraintLayout,
     * which is read by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_file_name, 1);
        sViewsWithIds.put(R.id.txt_file_size, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
    }

    public FileInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed on to the other constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]

        );
        // Every bit stays set until invalidateAll replaces the flags with 1.
        this.dirtyFlags = -1L;

        // Clears the root layout's tag before the root view is tagged with this binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    //================================================================================
    // life cycle methods
    //================================================================================
    @Override
    public void executeBindings() {
        // With no variables to push, clearing the flag under the lock is all it takes to mark the
        // views as up to date.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

}
