/*
 * Abstract binding for a payment card. It keeps the card root and four text views, and declares
 * setData so a subclass can bind a ViolationPaymentData into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;

public abstract class ViolationPaymentBinding extends ViewDataBinding {

    public static final int  ROOT_ID = 0;

    public final CardView cardRoot;
    /**
     * Not final and never assigned in this class, so it stays null unless a subclass or caller
     * sets it.
     */
    public ViolationPaymentData data;

    public final TextView priceView;

    public final TextView dateView;

    public final TextView codeView;

    public final TextView statusView;

    public ViolationPaymentBinding(
            Object component,
            View view,
            int intId,
            CardView cardRoot, TextView textAlt,
                                        TextView textAltTwo,
            TextView priceView, TextView dateView,
            TextView codeView, TextView statusView
    ) {
        super(component, view, intId);
        this.cardRoot = cardRoot;
        this.priceView = priceView;
        this.dateView = dateView;
        this.codeView = codeView;
        this.statusView = statusView;
    }

    /**
     * The concrete binding implements this to write the data's values into the text views above,
     * and decides what a null argument shows.
     */
    public abstract void setData(ViolationPaymentData data);
}
