/*
 * Declares the base binding for one top-up row: a title, date, status, price and description text,
 * plus the RowTopUpModel whose values fill them. The constructor stores the text views, and a
 * subclass implements setModel to assign the model and trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;

public abstract class AbstractRowTopUpBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final AppCompatTextView titleText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView priceText;

    public final TextView descriptionText;

    public RowTopUpModel model;

    /**
     * The date, status, price and description arguments map to dateText, statusText, priceText and
     * descriptionText, in that order.
     */
    public AbstractRowTopUpBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText, TextView labelText, TextView date, TextView status
            , TextView price, TextView extraText, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dateText = date;
        this.statusText = status;
        this.priceText = price;
        this.descriptionText = description;
    }

    public abstract void setModel(RowTopUpModel model);
}
