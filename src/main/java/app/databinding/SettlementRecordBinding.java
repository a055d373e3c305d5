/*
 * Abstract data-binding holder for a settlement record row. It keeps six of the nine text views it
 * receives and exposes a mutable record field, with setRecord left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;

abstract public class SettlementRecordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * Starts null and nothing in this class assigns it, so subclass binding code sees null until a
     * record is set.
     */
    public RecordSettlementV2TransModel record;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettlementRecordBinding(Object obj, View view, int localFieldCount,
                                   TextView textView, TextView textView2, TextView textView3,
                                   TextView textView4, TextView textView5, TextView textView6,
                                   TextView textView7, TextView textView8, TextView textView9) {
        // The seventh to ninth text views reach the constructor but are not kept as fields.
        super(obj, view, localFieldCount);
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
    }

    public abstract void setRecord(RecordSettlementV2TransModel recordSettlementV2TransModel);
}
