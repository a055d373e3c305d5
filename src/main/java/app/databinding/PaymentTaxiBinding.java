/*
 * Abstract binding for a taxi payment row that keeps four text views and a public taxiModel field,
 * leaving setModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;

public abstract class PaymentTaxiBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PaymentTaxiModel taxiModel;
    public final TextView distanceText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView fareText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * distanceText takes txtDist, dateText takes durationLabel, timeText takes originalFareText
     * and fareText takes txtDateBill; the other view arguments are not stored.
     */
    public PaymentTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ConstraintLayout layoutTop, TextView taxiText, TextView textDateLabel, TextView discountFareText, TextView durationLabel, TextView faresText, TextView originalFareText, TextView txtDist, TextView txtDateBill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceText = txtDist;
        this.dateText = durationLabel;
        this.timeText = originalFareText;
        this.fareText = txtDateBill;
    }

    public abstract void setModel(PaymentTaxiModel model);
}
