/*
 * Shows a FileModel's name. setFile stores the model and marks bit 0x1 dirty, and invalidateAll
 * marks bit 0x2. executeBindings takes and clears those flags under a lock, then writes
 * file.getName() into textName through TextBindingAdapter.setText. The other mapped views go to
 * the superclass constructor and get no values bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.FileModel;

import adapters.TextBindingAdapter;

public class FileItemBinding extends FileBinding {

    /**
     * These four views are found by id and land in slots 2 to 5. Slot 0 is the root
     * ConstraintLayout and slot 1 the name text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_upload_demo, 2);
        sViewsWithIds.put(R.id.im_clear_demo, 3);
        sViewsWithIds.put(R.id.guideline_v2, 4);
        sViewsWithIds.put(R.id.guideline_v1, 5);
    }

    public FileItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FileItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // guideline_v2 sits in slot 4 and guideline_v1 in slot 5, so the superclass receives slot
        // 5 before slot 4.
        super(component, root, 0, (View) bindings[2], (Guideline) bindings[5], (Guideline) bindings[4],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameFile = null;
        FileModel file = this.file;

        // A null file leaves nameFile null, so null is what TextBindingAdapter.setText receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (file != null) {
                // read file.name
                nameFile = file.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.textName, nameFile);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2. Since that bit also passes the 0x3 mask, the name is
            // still reread.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setFile(FileModel File) {
        // Example: setFile(m) turns flags 0x0 into 0x1, and the bind pass that follows writes
        // m.getName() into textName.
        this.file = File;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
