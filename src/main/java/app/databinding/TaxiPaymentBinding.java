package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Concrete taxi payment binding with 11 slots. Index 0 is the root, 1 to 4 are the text views
 * filled from taxiModel, and 5 to 10 come from the id map.
 */
public class TaxiPaymentBinding extends PaymentTaxiBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the casts in the private constructor. Slots 0 to 4 are not listed
        // here; mapBindings finds them by binding tag.
        sViewsWithIds.put(R.id.cons_half_up, 5);
        sViewsWithIds.put(R.id.cons_data, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView22, 8);
        sViewsWithIds.put(R.id.textView222, 9);
        sViewsWithIds.put(R.id.txt_st_date, 10);
    }

    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public TaxiPaymentBinding(DataBindingComponent bindingComponent, View
            root) {
        // Initialize view bindings and map indexes to IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null,
                sViewsWithIds));
    }

    private TaxiPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position; the many adjacent TextView parameters make a swapped index
        // compile without error.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        final ConstraintLayout containerRoot = (ConstraintLayout) bindings[0];
        containerRoot.setTag(null);

        fareText.setTag(null);
        timeText.setTag(null);
        distanceText.setTag(null);
        dateText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(PaymentTaxiModel taxiModel) {
        // Store the provided PaymentTaxiModel object in the taxiModel field.
        this.taxiModel = taxiModel;

        // Synchronize access to modify the dirtyFlags variable.
        synchronized (this) {
            // Set the flag indicating that there are pending updates.
            dirtyFlags |= 0b1L;
        }

        // Notify any listeners that the data has changed.
        notifyPropertyChanged(8);
        // Schedule a rebind of the views.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, so the field is reached as this.dirtyFlags within this
        // method.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Initialize a string to hold the description text.
        String descriptionText = null;

        // Get the taxiModel object.
        PaymentTaxiModel taxiModel = this.taxiModel;
        // Bit 0 is set by setModel and bit 1 by invalidateAll; either one triggers the full
        // update.
        long dirtyFlagsAndKnownOrLoop = dirtyFlags & 0b11L;
        String trackVaId = null;
        String timeStamp = null;
        String description = null;
        String amountText = null;
        // Boxed Integer, so a missing amount stays null and the view gets null rather than the
        // text "null". 1500 becomes "1500", with no grouping.
        Integer amount = null;

        // Check if there are any dirty flags set.
        if (dirtyFlagsAndKnownOrLoop != 0) {
            // Retrieve data from the taxiModel if it's not null.
            if (taxiModel != null) {
                // created_at ends up in fareText, track in timeText, description in distanceText and
                // amount in dateText. The view names do not describe their content.
                trackVaId = taxiModel.getTrack();
                description = taxiModel.getDescription();
                timeStamp = taxiModel.getCreated_at();
                amount = taxiModel.getAmount();
            }

            // Process the description string if it's not null.
            if (description != null) {
                // Remove carriage returns.
                descriptionText = description.replace("\r", "");
            }

            // Convert the timestamp into a formatted date string.
            timeStamp = ViewUtils.formatDate(timeStamp, 0);

            // Convert the amount to a string representation, if it's not null.
            amountText = amount != null ? amount.toString() : null;

            // Trim the descriptionText if it's not null.
            if (descriptionText != null) {
                // Carriage returns are removed before trimming. For example, " a\r\nb \r" becomes
                // "a\nb".
                descriptionText = descriptionText.trim();
            }
        }

        // Update UI components with the processed data.
        if (dirtyFlagsAndKnownOrLoop != 0) {
            // Set the formatted date text.
            TextBindingAdapter.setText(this.fareText, timeStamp);

            // Set the track text.
            TextBindingAdapter.setText(this.timeText, trackVaId);

            // Set the description text.
            TextBindingAdapter.setText(this.distanceText, descriptionText);

            // Set the amount text.
            this.dateText.setText(ViewUtils.formatPrice(amountText) + " " + this.dateText.getContext().getString(R.string.rial));
        }
    }

    // Synchronize access to check for pending binding updates.
    @Override
    public boolean hasPendingBindings() {
        // Synchronize to safely check the dirty flags.
        synchronized (this) {
            // If dirty flags are not 0, there are pending updates.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Synchronize access to safely modify the dirty flags.
        synchronized (this) {
            // Replaces rather than ORs the flags. A pending bit 0 is dropped, but the mask in
            // executeBindings still runs the same update.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

}
