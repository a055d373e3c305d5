/*
 * Abstract binding base for a purchase detail layout. It keeps the container, a group, a logo
 * image and seven text views in final fields, and leaves setPurchase to subclasses so a
 * PurchaseModel can be attached. Many constructor parameters, such as the dashed line and the
 * copy-link views, are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.customview.DashedLineView;

public abstract class PurchaseDetailBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block; nothing here changes it.
     */
    public static final int DEFAULT_VALUE;
    public final TextView amountView;
    public final TextView codeView;

    public final ConstraintLayout container;
    public final TextView priceView;

    public final Group group;
    public final TextView statusView;

    public final TextView subtitleView;
    public final TextView textView5;

    public final TextView titleView;
    public final ImageView logoView;
    /**
     * Public and non-final; the constructor leaves it null.
     */
    public PurchaseModel purchase;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the view parameters, only container, group, imgResult (kept as logoView) and the seven
     * text views named like their fields are stored.
     */
    public PurchaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout clVerticalLineDetails, ConstraintLayout container, Group group, ImageView imgResult, DashedLineView stubTopLineTicketDetail, ImageView svgCopyLinkageDetailTicket, TextView txtCancelResultRequestTicketDetails, TextView txtCopiedLinkageDetail, TextView txtLinkageCodeDetail, TextView titleView, TextView subtitleView, TextView txtResultRequestTicketDetails, TextView priceView, TextView txtServiceExpireDateDetailTicket, TextView textView5, TextView statusView, TextView amountView, TextView codeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.group = group;

        this.logoView = imgResult;

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.textView5 = textView5;
        this.statusView = statusView;
        this.amountView = amountView;
        this.codeView = codeView;
    }

    public abstract void setPurchase(PurchaseModel item);
}
