/*
 * Concrete binding for a row showing one debt record: a formatted date in the label view and an
 * amount in rials in the value view. setDebtPlate stores the record, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and, when bit
 * 0x1 or 0x2 is set, reads the record and writes both views. The constructor calls invalidateAll,
 * so the first rebind runs even before any record is set, with null values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.ListDebtPlateModel;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;

public class DebtPlateItemBinding extends DebtPlateBinding {

    // data
    public long dirtyFlags = -1;

    public DebtPlateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id table: slot 0 is the root, and slots 1 and 2 are the label and
        // value text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DebtPlateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // The binding tags that mapBindings used to locate these views are cleared once the views
        // are held.
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDebtPlate(ListDebtPlateModel i) {
        debtPlate = i;
        synchronized (this) {
            // Bit 0x1 marks the record as changed, and the OR keeps any bit already waiting, such
            // as 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 8, the id this binding reports for its record.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flags;
        synchronized (this) {
            // Reading and clearing under one lock means a setDebtPlate that lands mid-bind sets a
            // fresh bit and triggers another pass instead of being lost.
            _flags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String debtPlateAmount = null;
        java.lang.String debtPlateDate = null;
        ListDebtPlateModel debtPlate = this.debtPlate;

        // 0x3 covers both the record bit (0x1) and the invalidate bit (0x2), so either one
        // refreshes both views.
        if ((_flags & 0x3L) != 0) {

            if (debtPlate != null) {
                // read debtPlate.traverseDate
                debtPlateDate = debtPlate.getTraverseDate();
                // read debtPlate.amount
                debtPlateAmount = debtPlate.getAmount();
            }

            // Runs even for a null record, so formatDate receives null when no record is set.
            debtPlateDate = ViewUtils.formatDate(debtPlateDate, 0);
        }
        if ((_flags & 0x3L) != 0) {
            TextBindingAdapter.bindText(this.labelView, debtPlateDate);
            // The amount is formatted and followed by a space and the rial string from resources;
            // a null amount reaches formatPrice as is.
            this.valueView.setText(ViewUtils.formatPrice(debtPlateAmount) + " " + this.valueView.getContext().getString(R.string.rial));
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
}
