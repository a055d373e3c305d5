/*
 * Binds one entry of a violation history list: a ViolationHistoryData fills the text views, and an
 * included item_plate_motorcycle layout sits inside the card. setViolationHistory sets bit 2 and
 * invalidateAll sets bit 4. executeBindings does its reads and writes when either bit is set, then
 * always executes the included plate binding. Pending work and invalidation are shared with the
 * included binding, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.IdTitleOption;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.Plate;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;
import ir.normevia.idpay.view.util.ViewUtils;

public class ViolationHistoryBinding4 extends ViolationHistoryBinding3 {

    /**
     * Ten slots in all; the ConstraintLayout at slot 1 includes item_plate_motorcycle, whose
     * binding is stored in slot 7.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;
    

    //================================================================================
    // Constructors
    //================================================================================
    static {
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[]{"item_plate_motorcycle"}, new int[]{7}, new int[]{R.layout.item_plate_motorcycle});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.te_st_status, 8);
        viewIdIndexes.put(R.id.textView3, 9);
    }

    public ViolationHistoryBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed on to the other constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexes));
    }

    private ViolationHistoryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseFormBinding) bindings[7]
                , (TextView) bindings[8]

                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]

                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 4.
        this.dirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.includedBinding);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    //================================================================================
    // Setter (Dynamic Variable)
    //================================================================================
    @Override
    public void setViolationHistory(@Nullable ViolationHistoryData violationHistory) {
        this.violationHistory = violationHistory;
        synchronized (this) {
            // Bit 2 is this variable's flag; executeBindings tests it through mask 6.
            this.dirtyFlags |= 2L;
        }
        // Notifies observers of the property with id 8 after the field is stored.
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    //================================================================================
    // Life Cycle
    //================================================================================
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long localDirtyFlags;
        Plate plate = null;
        IdTitleOption status = null;
        String plateStr = null;
        String date = null;
        String amountStr = null;
        String statusTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViolationHistoryData value = this.violationHistory;
        String track = null;
        long localDirtyFlags3 = 0;

         // Mask 6 covers bit 2 from setViolationHistory and bit 4 from invalidateAll. For example,
         // flags of 2 give 2 & 6 = 2, so the data is read and the views are written.
         localDirtyFlags = dirtyFlags & 6L;
        if (localDirtyFlags != localDirtyFlags3) {
            // With a null value every field read below stays null, so formatDate receives null and
            // the adapter-bound views get null text.
            if (value != null) {
                // data read
                plate = value.getPlate();
                status = value.getStatus();
                track = value.getTrack();
                date = value.getCreatedAt();
                amountStr = value.getAmount();
            }
            // Plate and status are checked separately because either may be null even when the
            // value itself is not.
            if (plate != null) {
                // value read
                plateStr = plate.getName();
            }
            if (status != null) {
                // value read
                statusTitle = status.getTitle();
            }

            // The raw createdAt string is replaced by its formatted form before binding.
            date = ViewUtils.formatDate(date, 0);
        }
        if ((dirtyFlags & 6L) != localDirtyFlags3) {
            // titleView gets the track, subtitleView the status title, amountView the plate name,
            // and dateView the formatted date.
            TextBindingAdapter.bindText(this.titleView, track);
            TextBindingAdapter.bindText(this.subtitleView, statusTitle);
            BindingAdapters.setText(this.amountView, plateStr);
            TextBindingAdapter.bindText(this.dateView, date);
            // statusView shows the amount, passed through formatPrice and followed by a space and
            // the rial string resource.
            this.statusView.setText(ViewUtils.formatPrice(amountStr) + " " + this.statusView.getContext().getString(R.string.rial));
        }
        // This call sits outside the flag check, so the included plate binding runs on every pass,
        // even when nothing here changed.
        executeBindingsOn(this.includedBinding);
    }


    //================================================================================
    // Life Cycle Methods
    //================================================================================
    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                z = true;
            }
        }
        // Pending work in the included plate binding counts as pending here.
        if (z || this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes mask 6 in executeBindings; the included binding is invalidated as
            // well.
            this.dirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        super.requestRebind();
    }

}
