/*
 * Concrete binding for a last-purchase card that maps three layout views. Each setModel call marks
 * the model dirty and asks for a rebind. The next executeBindings then loads the model's icon
 * resource and name into the image and title views. A long bitmask, guarded by the instance lock,
 * tracks what must be rebound: bit 1 for the model and bit 2 for a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.LastPurchaseModel;
import adapters.TextBindingAdapter;

public class LastPurchaseItemBindingImpl extends LastPurchaseItemBinding {

    public long dirtyFlags;

    public LastPurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects three tagged views into a slot array, with no include layouts and no id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LastPurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // Every bit stays set until invalidateAll, at the end of this constructor, narrows the
        // mask to the full-refresh bit.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(LastPurchaseModel model) {
        lastPurchase = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String nameStr = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LastPurchaseModel model = this.lastPurchase;
        int iconResId = 0;
        // Example: after setModel alone the flags are 1, and 1 & 3 = 1, so both views refresh; a
        // null model gives icon 0 and a null name.
        long dirtyFlagsAndInvalidate6And3 = dirtyFlags & 3;
        if (dirtyFlagsAndInvalidate6And3 != 0) {
            if (model != null) {
                iconResId = model.getIcon();
                nameStr = model.getName();
            } else {
                iconResId = 0;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindings.loadResource(this.iconView, iconResId);
            TextBindingAdapter.setNameText(this.titleText, nameStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
