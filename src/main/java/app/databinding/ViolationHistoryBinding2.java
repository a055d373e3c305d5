/*
 * Concrete binding that shows one ViolationHistoryData entry in a card: parts of the plate number,
 * track, status title, plate name, formatted creation date, and a formatted amount followed by the
 * rial string. setViolation stores the entry and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the instance lock. When either bit is set,
 * it reads the entry and writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.binding2.ImageBindings;
import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.IdTitleOption;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.Plate;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;
import ir.normevia.idpay.view.util.ViewUtils;

public class ViolationHistoryBinding2 extends ViolationHistoryBinding {

    /**
     * Slots 10 to 18 come from view ids; slots 0 to 9 come from the layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.te_st_status, 10);
        viewIds.put(R.id.textView3, 11);
        viewIds.put(R.id.car_tag, 12);
        viewIds.put(R.id.imageView4, 13);
        viewIds.put(R.id.lin2, 14);
        viewIds.put(R.id.parent_in_plate, 15);
        viewIds.put(R.id.line_country, 16);
        viewIds.put(R.id.bg_country, 17);
        viewIds.put(R.id.iran, 18);
    }
    /**
     * The constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public ViolationHistoryBinding2(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 19, null, viewIds));
    }

    private ViolationHistoryBinding2(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0, (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[12],
                (TextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
                (ImageView) bindings[13], (TextView) bindings[18], (View) bindings[14], (View) bindings[16],
                (ConstraintLayout) bindings[15], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                (ImageView) bindings[7], (TextView) bindings[2]);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.codeText.setTag(null);
        this.typeText.setTag(null);
        this.timeText.setTag(null);
        this.iconView.setTag(null);
        this.noteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // Reading and clearing together under the lock keeps a concurrent setViolation's bit
            // for the next pass.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        String plateLetter = null;
        String plateNum00 = null;
        String plateNum2C = null;
        String plateNum2L = null;
        String plateType = null;
        String violDescription = null;
        String violCode = null;
        String violId = null;
        String violDate = null;
        // Mask 3 covers both bits, so a new entry and a full rebind take the same path; a null
        // entry leaves every value null.
        if ((flag & 3) != 0) {
            ViolationHistoryData violation = this.violation;
            Plate plate = null;
            IdTitleOption status = null;
            String violDateTmp = null;
            if (violation != null) {
                plate = violation.getPlate();
                status = violation.getStatus();
                violId = violation.getTrack();
                violDateTmp = violation.getCreatedAt();
                violDescription = violation.getAmount();
            }
            String num = null;
            if (plate != null) {
                plateType = plate.getName();
                num = plate.getNumber();
            }
            if (status != null) {
                violCode = status.getTitle();
            }
            // Runs even when the entry or its date is null, in which case formatDate receives
            // null.
            violDate = ViewUtils.formatDate(violDateTmp, 0);
            // split the plate number into its displayed parts
            if (num != null) {
                // num needs at least 9 characters or substring throws
                // StringIndexOutOfBoundsException. For example, "123456789" gives plateNum00 "12",
                // plateNum2C "34", plateNum2L "567" and plateLetter "89".
                plateNum2C = num.substring(2, 4);
                plateNum00 = num.substring(0, 2);
                plateNum2L = num.substring(4, 7);
                plateLetter = num.substring(7, 9);
            }
        }
        if ((flag & 3) != 0) {
            // As written, labelText gets characters 7–8, valueText gets 0–1, dateText gets 4–6,
            // and iconView gets 2–3 through callIfPresent below.
            TextBindingAdapter.setText(this.labelText, plateLetter);
            TextBindingAdapter.setText(this.valueText, plateNum00);
            TextBindingAdapter.setText(this.dateText, plateNum2L);
            // amountText shows the track value, codeText the status title, and typeText the plate
            // name.
            TextBindingAdapter.setText(this.amountText, violId);
            TextBindingAdapter.setText(this.codeText, violCode);
            BindingAdapters.setText(this.typeText, plateType);
            TextBindingAdapter.setText(this.timeText, violDate);
            ImageBindings.callIfPresent(this.iconView, plateNum2C);
            // Formats the getAmount value and appends a space and the rial string. This calls
            // setText directly instead of through an adapter, so it writes text on every pass,
            // even with a null entry.
            this.noteText.setText(ViewUtils.formatPrice(violDescription) + " " + this.noteText.getContext().getString(R.string.rial));
        }
    }

    @Override
    public void setViolation(final ViolationHistoryData violation) {
        // Assigned before bit 1 is set so the next executeBindings reads the new entry; property
        // id 8 is then sent to observers.
        this.violation = violation;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
