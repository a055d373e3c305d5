/*
 * Binds a RowsSheetModel to a sheet row made of a layout, an image and a title. setModel stores
 * the model and sets a dirty bit; executeBindings then loads the model's default image resource
 * and title into the views. All four binding methods read or write mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import adapters.TextBindingAdapter;

public class RowsSheetItemBinding extends RowsSheetBinding {

    // Bit 0: model changed, bit 1: everything invalidated
    public long mDirtyFlags;

    public RowsSheetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no id table, since every view is reached through a tag: slot 0 holds the root
        // ConstraintLayout, slot 1 the TextView and slot 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RowsSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.layout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable RowsSheetModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Runs after the dirty bit is set, so a rebind requested here sees the change.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int imageViewIdFS = 0;
        String stringValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RowsSheetModel roomModel = this.model;
        if ((3 & dirtyFlags) != 0) {
            if (roomModel != null) {
                Integer intValue = roomModel.getDefImage();
                stringValue = roomModel.getTitle();
                // safeUnbox turns a null default image into 0, so loadResource receives 0; a null
                // model also leaves 0 and a null title.
                imageViewIdFS = ViewDataBinding.safeUnbox(intValue);
            }
        }
        // The same mask as above: either a model change or a full invalidation rewrites both
        // views.
        if ((3 & dirtyFlags) != 0) {
            ImageBindings.loadResource(this.imageView, imageViewIdFS);
            TextBindingAdapter.setText(this.titleView, stringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 0; executeBindings rebinds on either bit, so the model is
            // still bound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
