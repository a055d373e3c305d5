package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;

/**
 * Abstract record binding. Only the three animation views and five labels are kept as fields. pas,
 * cardNumber, unit, date, status and underlay are accepted but not stored.
 */
public abstract class RecordBinding extends ViewDataBinding {

    // Constructor for binding record data and various UI elements.
    public RecordBinding(Object _bindingComponent, View _root, int
            _localFieldCount, CVTextAnimation first, CVTextAnimation es, CVTextAnimation third,
                            CVShadow pas, CVShadow cardNumber, TextView labelAmount, TextView
                                    labelDate, TextView labelStatus, TextView labelType, TextView
                                    labelUnit, TextView unit, TextView date, TextView status,
                            View underlay) {
        // Initialize the data binding objects and set up UI components.
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.es = es;
        this.third = third;
        this.labelAmount = labelAmount;
        this.labelDate = labelDate;
        this.labelStatus = labelStatus;
        this.labelType = labelType;
        this.labelUnit = labelUnit;
    }

    // Constant for default value.
    public static final int DEFAULT_VALUE = 0;

    // View components for the first, second and third text animations.
    public final CVTextAnimation first;
    /**
     * Second animation view, between first and third.
     */
    public final CVTextAnimation es;
    public final CVTextAnimation third;

    // TextViews for different labels like amount, date, status, etc.
    public final TextView labelAmount;
    /**
     * Nothing in this class assigns record; it is null until a subclass setRecord stores it.
     */
    public final TextView labelDate;
    public final TextView labelStatus;
    public final TextView labelType;
    public final TextView labelUnit;

    // Variable that holds the `RecordRequestModel` to bind.
    public RecordRequestModel record;

    // Abstract method to set the `RecordRequestModel` data.
    public abstract void setRecord(RecordRequestModel record);
}
