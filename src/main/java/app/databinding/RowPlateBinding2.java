/*
 * Binds one saved vehicle plate row, splitting the plate number string into fixed segments that
 * are shown in separate views. setPlate stores the model, sets dirty bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the instance
 * lock, then reads the number and name and writes them out whenever either bit was set.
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

import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import adapters.TextBindingAdapter;

public class RowPlateBinding2 extends PlateRowBinding {

    /**
     * Maps layout ids to slots 6 to 14 of the 15-slot bindings array; the data-bound views are
     * located by tag in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_tag, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.lin2, 8);
        sViewsWithIds.put(R.id.parent_in_plate, 9);
        sViewsWithIds.put(R.id.line_country, 10);
        sViewsWithIds.put(R.id.bg_country, 11);
        sViewsWithIds.put(R.id.iran, 12);
        sViewsWithIds.put(R.id.cons_query, 13);
        sViewsWithIds.put(R.id.cons_more, 14);
    }

    /**
     * Bit 1 marks a new plate and bit 2 a full invalidation; every bit is set until the
     * constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public RowPlateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RowPlateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6], (CardView) bindings[0], (ConstraintLayout) bindings[14], (CVButtonContinuation) bindings[13], (TextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (ImageView) bindings[7], (TextView) bindings[12], (View) bindings[8], (View) bindings[10], (ConstraintLayout) bindings[9], (ImageView) bindings[2], (TextView) bindings[5]);
        this.cardView.setTag(null);
        this.badgeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.logoImage.setTag(null);
        // Tagging the root with this binding lets a recycled row view be mapped back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPlate(RowPlateModel plate) {
        this.plate = plate;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RowPlateModel plate = this.plate;
        String plate_NumberJavaLangStringSubstring2 = null;
        String plate_NumberJavaLangStringSubstring5 = null;
        String plate_NumberJavaLangStringSubstring0 = null;
        String plate_NumberJavaLangStringSubstring24 = null;
        String plate_Name = null;

        // True when a plate is set; otherwise the number and name stay null and every bound view
        // receives null.
        boolean _null = (plate) != (null);
        // With a non-null number the segments are cut at fixed positions, so the number must be at
        // least 9 characters long; for 123456789 the cuts 0-2, 2-4, 4-7 and 7-9 give 12, 34, 567
        // and 89.
        if ((dirtyFlags & 3L) != 0) {

            if (_null) {
                // read plate.number
                plate_NumberJavaLangStringSubstring24 = plate.getNumber();
                // read plate.name
                plate_Name = plate.getName();
            }

            // read plate.number != null
            if (plate_NumberJavaLangStringSubstring24 != null) {
                // read plate.number.substring(2, 4)
                plate_NumberJavaLangStringSubstring2 = plate_NumberJavaLangStringSubstring24.substring(2, 4);
                // read plate.number.substring(4, 7)
                plate_NumberJavaLangStringSubstring5 = plate_NumberJavaLangStringSubstring24.substring(4, 7);
                // read plate.number.substring(0, 2)
                plate_NumberJavaLangStringSubstring0 = plate_NumberJavaLangStringSubstring24.substring(0, 2);
                // read plate.number.substring(7, 9)
                plate_NumberJavaLangStringSubstring24 = plate_NumberJavaLangStringSubstring24.substring(7, 9);
            }
        }
        // The variable that first held the whole number ends up holding its last segment, 7 to 9,
        // which goes to the title; the 2 to 4 segment goes to the image handler rather than to a
        // text view.
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.bindText(this.titleText, plate_NumberJavaLangStringSubstring24);
            TextBindingAdapter.bindText(this.subtitleText, plate_NumberJavaLangStringSubstring0);
            TextBindingAdapter.bindText(this.detailText, plate_NumberJavaLangStringSubstring5);
            ImageBindings.callIfPresent(logoImage, plate_NumberJavaLangStringSubstring2);
            BindingAdapters.setText(badgeText, plate_Name);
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
            // Assigns rather than adds, so a pending bit 1 is dropped; mask 3 in executeBindings
            // still matches, and the current plate is bound either way.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

}
