/*
 * Concrete binding for a pack row: it maps three views, tracks pending work in a bit mask and, in
 * executeBindings, writes the pack's formatted amount plus the rial string into titleView and the
 * pack title into subtitleView. Bit 0x1 marks a new model and bit 0x2 a full invalidation. Setters
 * and invalidateAll raise these bits under the instance lock and request a rebind, and
 * executeBindings takes and clears them under the same lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

public class PackInternetBinding2 extends PackInternetBinding {

    public long mDirtyFlags = -1L;

    public PackInternetBinding2(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped with no include or id table, so the root and the two text views
        // land in the array at indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PackInternetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Running invalidateAll last makes the first pass write both views even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setPackInternet(PackInternetModel PackInternetModel) {
        this.packInternet = PackInternetModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set while views are being written raises a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        PackInternetModel packInternetModel = this.packInternet;
        java.lang.String packInternetAmount = null;
        java.lang.String packInternetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves both strings null; the null amount still reaches formatPrice,
            // and the rial suffix is appended to its result.
            if (packInternetModel != null) {
                // read packInternet.title
                packInternetTitle = packInternetModel.getTitle();
                // read packInternet.amount
                packInternetAmount = packInternetModel.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(packInternetAmount) + " " + this.titleView.getContext().getString(R.string.rial));
            TextBindingAdapter.setTitle(this.subtitleView, packInternetTitle);
        }
    }
}
