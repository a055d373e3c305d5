/*
 * Declares the binding base for one deposit transaction row. It keeps seven of the eleven
 * TextViews the constructor receives, plus the deposit model that subclasses render. Fields are
 * filled from the constructor's parameters by position, not by matching names, so a field's name
 * and the argument it holds can differ.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;

public abstract class DepositTransactionBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView feeText;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView titleText;
    public final TextView referenceText;
    public final TextView statusText;
    public RecordTransactionsDepositModel depositModel;

    public DepositTransactionBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView amountText, TextView balanceText,
                                     TextView dateText, TextView description, TextView depositToText,
                                     TextView feeText, TextView sourceText, TextView titleText,
                                     TextView referenceText, TextView statusText, TextView receiverText) {
        super(bindingComponent, root, localFieldCount);

        // Field-to-argument mapping is as follows. feeText holds balanceText, typeText holds
        // description, titleText holds depositToText, and statusText holds receiverText. The
        // feeText, sourceText, titleText and statusText arguments themselves are not kept.
        this.amountText = amountText;
        this.feeText = balanceText;
        this.dateText = dateText;
        this.typeText = description;
        this.titleText = depositToText;
        this.referenceText = referenceText;
        this.statusText = receiverText;
    }

    /**
     * Concrete bindings store the model here and refresh the row's texts from it.
     */
    public abstract void setDepositModel(RecordTransactionsDepositModel model);

    public static final int NO_ID = 0;
}
