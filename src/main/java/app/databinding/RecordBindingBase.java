/*
 * Abstract data-binding base for a record detail screen. It keeps the toolbar and seven value
 * TextViews (date, fee, status, name, reference, code and amount) and declares setRecord for a
 * RecordRequestModel; mRecord starts null because nothing here assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class RecordBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView date;

    public final TextView fee;

    public final TextView status;

    public final TextView name;

    public final TextView reference;

    public final TextView code;

    public final TextView amount;

    public final CVToolbar toolbar;
    public RecordRequestModel mRecord;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the toolbar and the value texts are stored; the barrier, all eight dividers and the
     * seven title TextViews are dropped. In the argument list amount comes right after date,
     * though its field is declared last, so callers must follow this parameter order and not the
     * field order.
     */
    public RecordBindingBase(Object bindingComponent, View root, int localFieldCount,
            View divider, Barrier barrier, CVToolbar toolbar, View divider2, TextView date,
            TextView amount, TextView fee, TextView status, TextView name, TextView reference,
            TextView code, TextView dateTitle, TextView feeTitle,
            TextView statusTitle, TextView nameTitle, TextView referenceTitle,
            TextView codeTitle, TextView amountTitle, View divider3, View divider4,
            View divider5, View divider6, View divider7, View divider8) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;


        this.date = date;
        this.amount = amount;
        this.fee = fee;
        this.status = status;
        this.name = name;
        this.reference = reference;
        this.code = code;

    }

    public abstract void setRecord(RecordRequestModel name);

}
