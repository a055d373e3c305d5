/*
 * Concrete binding for a ticket purchase layout. setPurchase stores a PurchaseModel, sets bit 1 in
 * dirtyFlags and requests a rebind. executeBindings later reads the model and its Ticket, formats
 * the municipal name, amount and creation date through ViewUtils, and writes six text views.
 * invalidateAll sets bit 2, and both bits fall under mask 3, so either path rewrites all six
 * views. Reads and resets of dirtyFlags happen under the instance lock shared by the setter,
 * invalidateAll and the binding pass.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.Ticket;
import ir.normevia.idpay.view.customview.DashedLineView;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public class PurchaseTicketLayoutBinding extends PurchaseDetailBinding {

    /**
     * Slots 7 to 19 are found through this map by view ID. Slots 0 to 6 are not listed and come
     * from binding tags, giving the twenty slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1;

    public PurchaseTicketLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, VIEW_ID_MAP));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private PurchaseTicketLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[7],
                (Group) bindings[19], (ImageView) bindings[16], (DashedLineView) bindings[18], (ImageView) bindings[17], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.codeView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.cons_half_up, 7);
        VIEW_ID_MAP.put(R.id.textView2, 9);
        VIEW_ID_MAP.put(R.id.textView22, 10);
        VIEW_ID_MAP.put(R.id.textView222, 11);
        VIEW_ID_MAP.put(R.id.textView2222, 12);
        VIEW_ID_MAP.put(R.id.cons_half_down, 15);
        VIEW_ID_MAP.put(R.id.img_arrow_down, 16);
        VIEW_ID_MAP.put(R.id.img_dotted, 18);
        VIEW_ID_MAP.put(R.id.img_qr, 17);

        VIEW_ID_MAP.put(R.id.cons_data, 8);
        VIEW_ID_MAP.put(R.id.txt_st_date, 14);
        VIEW_ID_MAP.put(R.id.txt_paid_on, 13);
        VIEW_ID_MAP.put(R.id.group_qr, 19);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPurchase(@Nullable PurchaseModel purchase) {
        // There is no equality check: setting the same model again still sets bit 1 and forces a
        // rebind. 8 is the property id passed to observers.
        this.purchase = purchase;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PurchaseModel purchase = this.purchase;
        String createDate = null;
        String normalizeName = null;
        String code = null;
        String subtitle = null;
        String price = null;
        String status = null;
        String title = null;
        String amount = null;

        Ticket ticket;
        // Example: after construction dirtyFlags is 2, and setPurchase makes it 3. The next pass
        // snapshots 3; since 3 & 3 is non-zero, all six views are rewritten and the field is back
        // to 0. With a null purchase, the formatters still run, on null inputs.
        if ((dirtyFlags & 3) != 0) {
            if (purchase != null) {
                normalizeName = purchase.getNormalizeName();
                status = purchase.getTrack();
                subtitle = purchase.getMunicipal();
                amount = purchase.getAmount();
                ticket = purchase.getTicket();
            }else {
                ticket = null;
            }
            if (ticket != null) {
                createDate = ticket.getCreatedAt();
                code = ticket.getSerial();
            }
            // The raw municipal name held in subtitle is not shown directly. Its formatted form
            // goes to priceView, and the formatted amount goes to titleView.
            title = ViewUtils.formatMunicipal(subtitle);
            price = ViewUtils.formatAmount(amount);
            createDate = ViewUtils.formatDateTime(createDate,0);

        }
        if ((dirtyFlags & 3) != 0) {
            // Values reach views by the assignments below, not by name: subtitleView shows the
            // formatted creation date, statusView the track, amountView the normalized name and
            // codeView the ticket serial.
            BindingAdapters.setText(this.subtitleView, createDate);
            BindingAdapters.setText(this.priceView, title);
            TextBindingAdapter.setText(this.statusView, status);
            BindingAdapters.setText(this.amountView, normalizeName);
            TextBindingAdapter.setText(this.codeView, code);
            BindingAdapters.setText(this.titleView, price);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
