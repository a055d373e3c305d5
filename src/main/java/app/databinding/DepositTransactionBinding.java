package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;

/**
 * Abstract binding for a deposit transaction row. A subclass supplies the views and implements
 * setDepositModel.
 */
public abstract class DepositTransactionBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView balanceText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView depositToText;
    public final TextView referenceText;
    public final TextView receiverText;
    public RecordTransactionsDepositModel depositModel;

    /**
     * Views are matched by position, and many share the TextView type. A swapped argument still
     * compiles but fills the wrong field.
     */
    public DepositTransactionBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView amountText, TextView balanceText,
                                     TextView dateText, TextView description, TextView depositToText,
                                     TextView feeText, TextView sourceText, TextView titleText,
                                     TextView referenceText, TextView statusText, TextView receiverText) {
        super(bindingComponent, root, localFieldCount);

        this.amountText = amountText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.descriptionText = description;
        this.depositToText = depositToText;
        this.referenceText = referenceText;
        this.receiverText = receiverText;
    }

    public abstract void setDepositModel(RecordTransactionsDepositModel model);

    public static final int NO_ID = 0;
}
