/*
 * Binds one pad cell from a PadModel. The model decides whether the cell shows a number text or an
 * icon image, and executeBindings applies that choice by toggling the visibility of both views.
 * setPad stores the model, sets dirty bit value 1 under the lock and requests a rebind, while
 * invalidateAll sets value 2 to force the same work. executeBindings snapshots and clears the mask
 * before it reads the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.PadModel;
import ir.normevia.idpay.view.customview.CVShadow;

public class PadItemBinding extends PadBinding {

    /**
     * Only the two views without binding expressions are listed here. Slot 4 is the highest, so
     * mapBindings is asked for five slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view2, 3);
        sparseIntArray.put(R.id.shadow, 4);
    }

    public PadItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private PadItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0 (root), 1 (icon) and 2 (title) are the tagged views this class binds, and slots
        // 3 and 4 come from sViewsWithIds.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (CVShadow) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // Every bit is marked pending until invalidateAll replaces the mask with the full-rebind
        // value 2.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests dirtyFlags & 3, so the value 2 triggers the same pass as a pad
            // change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PadModel padModel = this.pad;
        String number = null;
        // The defaults of 0 are never applied when no input bit is set, because the view updates
        // below use the same & 3 test.
        int icon = 0;
        long padFlags = dirtyFlags & 3L;
        int iconVisibility;
        int numberVisibility;
        if (padFlags != 0L) {
            boolean showNumber;
            int iconRes;
            // A null model binds as no number, icon resource 0 and showNumber false, which leaves
            // the icon as the visible view.
            if (padModel != null) {
                showNumber = padModel.isShowNumber();
                iconRes = padModel.getIcon();
                number = padModel.getNumber();
            } else {
                number = null;
                showNumber = false;
                iconRes = 0;
            }
            if (padFlags != 0L) {
                if (showNumber) {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 16L;
                }
            }
            // the icon and the number are shown alternately
            iconVisibility = showNumber ? 8 : 0;
            // Example: showNumber true gives iconVisibility 8 (View.GONE) and numberVisibility 0
            // (View.VISIBLE), so only the number text is shown.
            numberVisibility = showNumber ? 0 : 8;
            icon = iconRes;
        } else {
            numberVisibility = 0;
            iconVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A resource value of -1 skips the Glide load and keeps the image view's current
            // content, while its visibility is still updated below.
            if (icon != -1) {
                ImageView imageView = this.iconView;
                // Glide.with(imageView) ties the request to the view, and the integer is loaded as
                // a drawable resource id into that same view.
                Glide.with(imageView).load(icon).into(imageView);
            }
            this.iconView.setVisibility(iconVisibility);
            TextBindingAdapter.setTextOrEmpty(this.titleText, number);
            this.titleText.setVisibility(numberVisibility);
        }
    }

    @Override // app.databinding.PadBinding
    public void setPad(PadModel padModel) {
        // The model is stored before the dirty bit is set, so executeBindings reads this model.
        this.pad = padModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
