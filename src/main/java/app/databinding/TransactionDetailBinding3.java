/*
 * Concrete binding for a transaction detail layout that fills five text views from one
 * RecordTransactionsModel. setModel stores the record, sets dirty bit 0x1, notifies property 8 and
 * schedules a rebind. executeBindings takes and clears the flags under the lock, then, if bit 0x1
 * or 0x2 is set, reads the payer, gateway, payment info, reference, type and amount and derives
 * the display strings. Titles and the reference label come from UiUtils helpers that combine type,
 * payer, gateway and reference, while the date is formatted from an integer timestamp. The
 * constructor calls invalidateAll, so a first pass runs with a null model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.transactions.AmountModel;
import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.PaymentInfoModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.business.transactions.ReferenceModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

public class TransactionDetailBinding3 extends RecordTransactionsBinding {

    // data
    public long dirtyFlags = -1;

    public TransactionDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slots 6 and 7 are found by id through sViewsWithIds, and the rest through
        // the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TransactionDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the slots in the order 1, 3, 5, 7, 2, 6, 4, so changing the
        // layout's view order changes which field receives which view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on the views this binding writes to, once they are held.
        this.tvDate.setTag(null);
        this.tvType.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDescription.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(RecordTransactionsModel i) {
        model = i;
        synchronized (this) {
            // Bit 0x1 marks a new model, and ORing it in keeps a waiting 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Property id 8 is the id this binding reports for its model.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setModel arriving during the
            // bind sets a fresh bit and causes another pass.
            _flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RecordTransactionsModel model = this.model;
        java.lang.String transactionTitle = null;
        java.lang.String transactionDate = null;
        java.lang.String transactionDescription = null;
        java.lang.String transactionAmount = null;
        java.lang.String transactionReference = null;

        // Runs for either bit, so both setModel and invalidateAll refresh every view.
        if ((_flags & 0x3L) != 0) {

            PayerModel payer = null;
            GatewayModel gateway = null;
            PaymentInfoModel paymentInfo = null;
            ReferenceModel referenceModel = null;
            ModelListX type = null;
            AmountModel amount = null;
            if (model != null) {
                // read model.payer
                payer = model.getPayer();
                // read model.gateway
                gateway = model.getGateway();
                // read model.paymentInfo
                paymentInfo = model.getPaymentInfo();
                // read model.reference
                referenceModel = model.getReference();
                // read model.type
                type = model.getType();
                // read model.amount
                amount = model.getAmount();
            }
            // A missing payment info gives a null date, which safeUnbox later turns into 0.
            Integer date = paymentInfo != null ? paymentInfo.getDate() : null;

            // The type's title serves as the description text.
            transactionDescription = type != null ? type.getTitle() : null;

            // The helpers may receive null parts when the model or any sub-record is missing.
            transactionTitle = UiUtils.getItemTitle(type, payer, gateway);
            transactionReference = UiUtils.getReferenceTitle(type, referenceModel, gateway);
            if (amount != null) {
                // Without an amount record, transactionAmount stays null and formatPrice receives
                // null.
                transactionAmount = amount.getAmount();
            }
            // Example: a null date becomes safeUnbox(null) = 0, so formatTimestamp(0) is what gets
            // shown.
            transactionDate = ViewUtils.formatTimestamp(safeUnbox(date));
        }
        if ((_flags & 0x3L) != 0) {
            BindingAdapters.bindDate(this.tvDate, transactionDate);
            // tvType receives the formatted amount followed by a space and the rial text from
            // resources.
            this.tvType.setText(ViewUtils.formatPrice(transactionAmount) + " " + this.tvType.getContext().getString(R.string.rial));
            // tvAmount receives the reference label built by getReferenceTitle.
            BindingAdapters.bindValue(this.tvAmount, transactionReference);
            TextBindingAdapter.bindText(this.tvStatus, transactionDescription);
            // bindValue runs after bindText on the same view, so where the two set the same
            // property, the value from bindValue remains.
            BindingAdapters.bindValue(this.tvStatus, transactionTitle);
            BindingAdapters.bindValue(this.tvDescription, transactionDescription);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the two title views need lookup by id; their slots 6 and 7 match their positions in the
     * base constructor call.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_type, 6);
        sViewsWithIds.put(R.id.txt_title_reference, 7);
    }
}
