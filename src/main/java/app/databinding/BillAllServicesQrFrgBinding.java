/*
 * Abstract binding for a bill QR screen that gives code direct access to the screen's views. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding. It
 * then keeps eight of the views it receives as public final fields, and a subclass supplies
 * setFrag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.DashedLineView;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;

public abstract class BillAllServicesQrFrgBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ConstraintLayout contentLayout;

    public final CVButtonContinuation continueButton;

    /**
     * Assigned from the constructor's descLabels argument.
     */
    public final TextView extraText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final CVToolbarV2 toolbar;

    public final TextView valueText;

    /**
     * Neither assigned nor read in this class; setting it is left to the subclass's setFrag.
     */
    public BillAllServicesQrFrg mFrag;

    /**
     * Receives more views than it stores: the action and content layouts, several labels, the
     * timer, expiry text, divider and dashed line are passed in but only some are kept in fields.
     */
    public BillAllServicesQrFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout container, CVButtonContinuation continueButton,
                                       ConstraintLayout actionLayout, CVToolbarV2 toolbar,
                                       ConstraintLayout contentLayout, TextView titleText,
                                       TextView subtitleText, TextView descLabels, TextView labels,
                                       TextView textView, TextView timer, TextView expireText,
                                       TextView valueText, View divider, DashedLineView dashedLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = descLabels;
        this.valueText = valueText;
    }

    public abstract void setFrag(BillAllServicesQrFrg frag);
}
