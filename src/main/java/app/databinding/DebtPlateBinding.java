/*
 * Abstract binding base for a label and value row backed by a ListDebtPlateModel; it keeps the two
 * text views a subclass hands in and leaves setDebtPlate to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.ListDebtPlateModel;

public abstract class DebtPlateBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public ListDebtPlateModel debtPlate;
    public final TextView labelView;
    public final TextView valueView;

    static {
        layoutVersion = 0;
    }

    /**
     * The view arguments are stored in final fields, so they stay fixed for the life of the
     * binding.
     */
    public DebtPlateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = tvLabel;
        this.valueView = tvValue;
    }

    public abstract void setDebtPlate(ListDebtPlateModel debtPlate);
}
