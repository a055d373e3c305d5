/*
 * Abstract binding for the fragment_charge_receipt layout, which shows a charge receipt with a
 * toolbar, logo, action buttons, a ReceiptV2 inside a ScrollView and a series of title and value
 * text views. It holds two variables, the ReceiptChargeFragment and a PaymentSimModel, whose
 * setters are left to the concrete subclass built by inflate. The constructor accepts thirty view
 * arguments but keeps sixteen as fields. The rest, such as btn2, btn3, txtStatus and
 * txtTrackingCode, are not reachable through this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;

public abstract class ReceiptChargeBinding extends ViewDataBinding {

  public static final int STATE_DEFAULT = 0;

    // views
    public final AppCompatImageView btn1;
    public final ImageView btn4;
    public final ReceiptV2 htmlTextScrollView;
    public final CVToolbarV2 idpayToolbar;
    public final ImageView ivIdpayLogo;
    public final ConstraintLayout mainBody;
    public final ConstraintLayout mainLayout;
    public final ScrollView scrollContainer;
    public final TextView txtTitlePayer;
    public final TextView txtTitlePrice;
    public final TextView txtPhoneNumber;
    public final TextView txtDescription;
    public final TextView txtTitleTime;
    public final TextView txtCountGiftcard;
    public final TextView txtNumberGiftCard;
    public final TextView txtPayer;

    // variables
    public ReceiptChargeFragment receiptChargeFragment;
    public PaymentSimModel paymentSimModel;

    /**
     * Views are matched by position, not by name: a subclass must pass them in this order, and
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public ReceiptChargeBinding(final Object bindingComponent,
                                final View root, final int localFieldCount
        , final ConstraintLayout main
        , final ConstraintLayout mainPanelBtn
        , final ConstraintLayout mainPanelPortrait
        , final ConstraintLayout mainPanelBtnAction
        , final CVToolbarV2 idpayToolbar
        , final AppCompatImageView btn1
        , final ImageView ivIdpayLogo
        , final ImageView ivIdpayLogoSmall
        , final ImageView btn4
        , final AppCompatImageView btn2
        , final AppCompatImageView btn3, final ScrollView scrollContainer
        , final ReceiptV2 htmlTextScrollView
        , final TextView txtTitlePayer, final TextView txtTitlePrice
        , final TextView txtTitleHour, final TextView txtTitleDate
        , final TextView txtTitleGate, final TextView txtPhoneNumber
        , final TextView txtDescription, final TextView txtTitleTime
        , final TextView txtTitleGiftCard, final TextView txtCountGiftcard
        , final TextView txtNumberGiftCard, final TextView txtTitleStatus
        , final TextView txtPayer, final TextView txtTitleTrackingCode
        , final TextView txtTitleDescription, final TextView txtStatus
        , final TextView txtTrackingCode) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names here: the main argument becomes mainLayout and
        // mainPanelPortrait becomes mainBody. mainPanelBtn and mainPanelBtnAction are not kept.
        this.mainLayout = main;
        this.mainBody = mainPanelPortrait;
        this.idpayToolbar = idpayToolbar;
        this.btn1 = btn1;
        this.ivIdpayLogo = ivIdpayLogo;
        this.btn4 = btn4;
        this.scrollContainer = scrollContainer;
        this.htmlTextScrollView = htmlTextScrollView;
        this.txtTitlePayer = txtTitlePayer;
        this.txtTitlePrice = txtTitlePrice;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtDescription = txtDescription;
        this.txtTitleTime = txtTitleTime;
        this.txtCountGiftcard = txtCountGiftcard;
        this.txtNumberGiftCard = txtNumberGiftCard;
        this.txtPayer = txtPayer;
    }
    /**
     * Both variable setters are abstract, so what happens when the fragment or model changes is
     * defined by the concrete binding that inflate returns.
     */
    public abstract void setReceiptChargeFragment(ReceiptChargeFragment ReceiptChargeFragment);
    public abstract void setPaymentSimModel(PaymentSimModel PaymentSimModel);

    /**
     * Inflates with no binding component; the cast throws ClassCastException if the binding
     * produced for fragment_charge_receipt does not extend this class.
     */
    public static ReceiptChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ReceiptChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge_receipt, root, attachToRoot, null);
    }
}
