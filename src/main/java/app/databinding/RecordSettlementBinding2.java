/*
 * Abstract base for a settlement transaction row bound to a RecordSettlementV2TransModel. It keeps
 * the title, subtitle, amount and date views for subclasses, which implement setModel to fill
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;

public abstract class RecordSettlementBinding2 extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    @Nullable
    public final TextView amountView;

    @Nullable
    public final TextView dateView;

    @Nullable
    public final TextView subtitleView;

    @Nullable
    public final TextView titleView;

    /**
     * Set by the subclass's setModel; may be null.
     */
    @Nullable
    public RecordSettlementV2TransModel model;

    //================================================================================
    // Constructors
    //================================================================================
    public RecordSettlementBinding2(Object obj, View view, int i
            , TextView txtTitle
            , TextView txtSubTitle
            , TextView txtDescription
            , TextView txtAmount
            , TextView txtCommission
            , TextView txtDate
    ) {
        // The binding component, the root view and the int go straight to ViewDataBinding before
        // the views are stored.
        super(obj, view, i);

        this.titleView = txtTitle;

        this.subtitleView = txtSubTitle;
        
        this.amountView = txtAmount;
        this.dateView = txtDate;
    }


    //================================================================================
    // Setter (Dynamic Variable)
    //================================================================================
    public abstract void setModel(@Nullable RecordSettlementV2TransModel m);

}
