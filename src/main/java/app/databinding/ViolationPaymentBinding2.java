/*
 * Fills a violation payment card from a ViolationPaymentData. setData stores the model, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings takes and clears dirtyFlags under the lock, reads the track, status title,
 * creation date and amount, and writes them to four TextViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.OptionIdTitle;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.util.ViewUtils;

public class ViolationPaymentBinding2 extends ViolationPaymentBinding {

    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 5 and 6 come from these ids. Slots 1 to 4 have no entry and are found through
        // their binding tags, which the constructor clears.
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.te_st_status, 5);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.textView3, 6);
    }

    public ViolationPaymentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots; slot 0 is the CardView root, also stored as cardRoot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private ViolationPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(CardView) bindings[0]
                ,(TextView) bindings[5]
                ,(TextView) bindings[6]
                ,(TextView) bindings[3]
                ,(TextView) bindings[1]
                ,(TextView) bindings[4]
                ,(TextView) bindings[2]
        );
        this.cardRoot.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.codeView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setData(ViolationPaymentData data) {
        // Stored before the flag is raised, so the scheduled pass reads this model.
        this.data = data;
        synchronized (this) {
            // OR keeps bit 0x2 if a full invalidate is already pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock means a setData during this pass schedules another pass
            // rather than being dropped.
            this.dirtyFlags = 0;
        }
        ViolationPaymentData data = this.data;
        // All start null, so a null data or a null status leaves them null.
        java.lang.String dataStatusTitle = null;
        java.lang.String dataTrack = null;
        OptionIdTitle dataStatus = null;
        java.lang.String dataCreatedAtFormatted = null;
        java.lang.String dataAmount = null;
        java.lang.String dataCreatedAt = null;

        // 0x3 covers a new model (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.track
                    dataTrack = data.getTrack();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.amount
                    dataAmount = data.getAmount();
                }

                // The title is read only when a status exists; otherwise dataStatusTitle stays
                // null.
                if (dataStatus != null) {
                    // read data.status.title
                    dataStatusTitle = dataStatus.getTitle();
                }

                // Runs even when data or createdAt is null; whatever formatDate returns for that
                // is what codeView shows.
                dataCreatedAtFormatted = ViewUtils.formatDate(dataCreatedAt, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // priceView receives the track, dateView the status title and codeView the formatted
            // creation date.
            TextBindingAdapter.bindText(this.priceView, dataTrack);
            TextBindingAdapter.bindText(this.dateView, dataStatusTitle);
            TextBindingAdapter.bindText(this.codeView, dataCreatedAtFormatted);
            // statusView is set directly rather than through the adapter. Its text is formatPrice
            // of the amount, then a space, then the rial string; an amount X gives formatPrice(X)
            // + " " + that string.
            this.statusView.setText(ViewUtils.formatPrice(dataAmount) + " " + this.statusView.getContext().getString(ir.normevia.idpay.R.string.rial));
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
