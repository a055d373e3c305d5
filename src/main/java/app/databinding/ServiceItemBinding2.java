/*
 * Shows one service in a single CVTeInfo row. setService stores a ServiceModel and sets bit 0x1,
 * invalidateAll sets bit 0x2, and the rebind each requests runs executeBindings. That method takes
 * a copy of the flags, clears them, and when either bit is set writes the formatted name through
 * setTextIsta and the formatted amount through setName. Each value is only written when it is
 * non-null, so a null service or field leaves the row's earlier text in place.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.view.customview.CVTeInfo;

/**
 * @see ServiceItemBinding
 */
public class ServiceItemBinding2 extends ServiceItemBinding {

    /**
     * Starts with every bit set, so a pass is reported as pending before invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    public ServiceItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout at index 0 and the CVTeInfo at index 1. No id map
        // is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CVTeInfo) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setService(ServiceModel item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending 0x2 full-refresh bit alongside the item bit.
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled, and the pass itself runs later.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copy and the reset happen under one lock, so a setService that runs at the same
            // time is not lost between them.
            this.dirtyFlags = 0L;
        }
        String serviceModelAmount = null;
        ServiceModel service = item;
        String serviceModelName = null;
        String formatAmountserviceModelAmount = null;
        long serviceDirtyFlags = dirtyFlags & 0x3L;
        // 0x3 matches either the item bit or the full-refresh bit.
        if (serviceDirtyFlags != 0L) {
            if (service != null) {
                serviceModelName = service.getName();
                serviceModelAmount = service.getAmount();
            }
            // formatAmount runs even when service is null; for example a null service passes a
            // null amount into it.
            formatAmountserviceModelAmount = ir.normevia.idpay.view.util.ViewUtils.formatAmount(serviceModelAmount);
        }
        if (serviceDirtyFlags != 0L) {
            // If the name is null, setTextIsta is skipped, so a reused row keeps the previous
            // service's name.
            if (serviceModelName != null) {
                this.infoView.setTextIsta(ir.normevia.idpay.view.util.ViewUtils.formatName(serviceModelName));
            }
            // A null formatted amount likewise leaves the earlier value shown.
            if (formatAmountserviceModelAmount != null) {
                this.infoView.setName(formatAmountserviceModelAmount);
            }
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
            // Overwrites the flags with 0x2, which the 0x3 mask treats like a new item, so both
            // fields are written again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
