/*
 * Keeps twelve of the twenty-one view arguments of the ticket receipt for a subclass. It also
 * declares two binding variables, purchase and fragment, which only the subclass's setters assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.DashedLineView;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTicketFragment;

/**
 * Abstract binding for the ticket receipt (fragment_reciept_ticket). textFirst to textFifth show
 * the track, name, ticket serial, amount and title of the purchase.
 */
public abstract class ReceiptTicketBinding extends ViewDataBinding {
    /**
     * Holds the consShare argument.
     */
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutTop;
    public final CVToolbarV2 toolbar;
    /**
     * Holds the home image argument.
     */
    public final AppCompatImageView buttonAction;
    public final ImageView imageQr;
    public final ScrollView scrollView;
    public final TextView textSecond;
    public final TextView textThird;
    /**
     * textFifth and textFourth come from tvTitle and tvAmount, the reverse of their order in the
     * argument list.
     */
    public final TextView textFifth;
    public final TextView textFourth;
    public final TextView textFirst;
    /**
     * Both variables stay null until the subclass's setters assign them.
     */
    public PurchaseModel purchase;
    public ReceiptTicketFragment fragment;

    /**
     * consData, constraintLayout2, imageView2, imgDotted and the five textView arguments are not
     * stored. The TextViews are taken by position, so reordering them binds other views.
     */
    public ReceiptTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consShare,
                                ConstraintLayout consData, ConstraintLayout consHalfDown, ConstraintLayout consHalfUp,
                                ConstraintLayout constraintLayout2, CVToolbarV2 cvToolbar, AppCompatImageView home,
                                ImageView imageView2, DashedLineView imgDotted, ImageView imgQr, ScrollView parent,
                                TextView textView2, TextView textView22, TextView textView222, TextView textView2222,
                                TextView textView3, TextView tvName, TextView tvSerial, TextView tvTitle,
                                TextView tvAmount, TextView tvTrack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = consShare;
        this.layoutBottom = consHalfDown;
        this.layoutTop = consHalfUp;
        this.toolbar = cvToolbar;
        this.buttonAction = home;
        this.imageQr = imgQr;
        this.scrollView = parent;
        this.textSecond = tvName;
        this.textThird = tvSerial;
        this.textFifth = tvTitle;
        this.textFourth = tvAmount;
        this.textFirst = tvTrack;
    }

    public abstract void setPurchase(PurchaseModel purchase);

    public abstract void setFragment(ReceiptTicketFragment fragment);
}
