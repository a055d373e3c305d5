/*
 * Binds a card-transfer model into a card of text views. setCardTransfer stores the model and
 * marks it dirty; executeBindings, when the binding framework runs it, copies the status title,
 * date, amount, masked card numbers and holder name into six text views. A dirtyFlags bitmask,
 * guarded by the instance lock, links the setter, invalidateAll and executeBindings. Bit 1 means
 * the model changed and bit 2 means a full refresh; either one rewrites all six views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.util.Optional2;

public class CardTransferBinding2 extends CardTransferBinding {
    /**
     * Maps layout ids to slots 7 to 10 of the array that mapBindings fills; slots 0 to 6 are the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so a bind is reported pending until the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;

    public CardTransferBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots hold the root card plus ten text views, in the index order that the private
        // constructor casts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private CardTransferBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0,
                (TextView) mapBindings[7],
                (TextView) mapBindings[1],
                (TextView) mapBindings[6],
                (TextView) mapBindings[9],
                (TextView) mapBindings[10],
                (TextView) mapBindings[2],
                (TextView) mapBindings[8],
                (TextView) mapBindings[4],
                (TextView) mapBindings[5],
                (TextView) mapBindings[3]);
        ((CardView) mapBindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.cardText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so a later lookup on
        // that view returns this instance.
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCardTransfer(CardTransferModel model) {
        this.cardTransfer = model;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // new model.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Takes and clears the flags in one locked step, so a setter call during this pass sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardTransferModel model = this.cardTransfer;
        String statusTitle = null;
        // Bit 1 and bit 2 both force the same full rewrite; with neither bit set, this pass writes
        // nothing.
        long changed = j & 3L;
        String maskedSource;
        String destinationHolderName;
        String transactionDate;
        String maskedDestination;
        String amountValue;
        if (changed != 0L) {
            TitleModel transactionStatus;
            Integer amount;
            if (model != null) {
                maskedSource = model.getMaskedSource();
                transactionStatus = model.getTransactionStatus();
                destinationHolderName = model.getDestinationHolderName();
                transactionDate = model.getTransactionDate();
                maskedDestination = model.getMaskedDestination();
                amount = model.getAmount();
            } else {
                maskedSource = null;
                transactionStatus = null;
                destinationHolderName = null;
                transactionDate = null;
                amount = null;
                maskedDestination = null;
            }
            Optional2 title;
            if (transactionStatus != null) {
                title = transactionStatus.getTitle();
            } else {
                title = null;
            }
            // safeUnbox turns a null amount, or a null model, into 0, so the view shows 0
            // formatted with the rial suffix.
            int amountInt = ViewDataBinding.safeUnbox(amount);
            if (title != null) {
                // A present title gives its value and an absent one gives "". A null status or
                // title leaves statusTitle null.
                statusTitle = (String) (title.isPresent() ? title.value : "");
            }
            amountValue = String.valueOf(amountInt);
        } else {
            maskedSource = null;
            amountValue = null;
            destinationHolderName = null;
            transactionDate = null;
            maskedDestination = null;
        }
        if (changed != 0L) {
            // titleText shows the status title, subtitleText the date (through setTextOrGone),
            // dateText the masked destination, cardText the holder name, and statusText the masked
            // source.
            TextBindingAdapter.setTextValue(this.titleText, statusTitle);
            TextBindingAdapter.setTextOrGone(this.subtitleText, transactionDate);
            this.amountText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(amountValue) + " " + this.amountText.getContext().getString(ir.normevia.idpay.R.string.rial));
            TextBindingAdapter.setTextValue(this.dateText, maskedDestination);
            TextBindingAdapter.setTextValue(this.cardText, destinationHolderName);
            TextBindingAdapter.setTextValue(this.statusText, maskedSource);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced; bit 2 alone already
            // rewrites every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ir.normevia.idpay.R.id.te_st_status, 7);
        viewIds.put(ir.normevia.idpay.R.id.txt_source_card, 8);
        viewIds.put(ir.normevia.idpay.R.id.txt_dest_card, 9);
        viewIds.put(ir.normevia.idpay.R.id.txt_dest_name_card, 10);
    }
}
