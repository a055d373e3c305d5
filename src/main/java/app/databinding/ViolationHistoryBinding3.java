/*
 * Abstract binding base for one violation-history row, holding an included form binding and five
 * text views plus the ViolationHistoryData the row shows. The static inflate method inflates the
 * row_motorcycle_payment layout through the data binding library and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;

public abstract class ViolationHistoryBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final BaseFormBinding includedBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;

    // data
    public ViolationHistoryData violationHistory;

    /**
     * labelView and valueView are taken to keep the parameter order but are not stored; the other
     * five text views are kept under their own names.
     */
    public ViolationHistoryBinding3(Object bindingComponent, View root, int localFieldCount, BaseFormBinding includedBinding, TextView labelView, TextView valueView, TextView titleView, TextView subtitleView, TextView amountView, TextView dateView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    /**
     * Subclasses take the history record to show.
     */
    public abstract void setViolationHistory(ViolationHistoryData v);

    public static ViolationHistoryBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component means the library's default is used, and the returned object is
        // whatever binding the library maps to that layout, cast to this type.
        return (ViolationHistoryBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.row_motorcycle_payment, root, attachToRoot, null);
    }
}
