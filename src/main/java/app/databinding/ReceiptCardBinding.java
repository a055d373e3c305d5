/*
 * Holds typed references to the views of a card-transfer receipt screen: a continue button,
 * content and footer layouts, a toolbar, an image, a text view and six CVTeInfo rows for sender,
 * recipient, amount, fee, date and description. It also has two variable fields, the fragment and
 * the CardTransferModel. The constructor fills only the view fields. The two variables are
 * supplied through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;

public abstract class ReceiptCardBinding extends ViewDataBinding {

    /**
     * Assigned once, to 0, in the static block below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CVButtonContinuation continueButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CVToolbarV2 toolbar;
    public final ImageView imageView;
    /**
     * Each CVTeInfo shows one receipt detail; the six rows stay in constructor-parameter order,
     * sender through description.
     */
    public final CVTeInfo senderInfo;
    public final CVTeInfo recipientInfo;
    public final CVTeInfo amountInfo;
    public final CVTeInfo feeInfo;
    public final CVTeInfo dateInfo;
    public final AppCompatTextView textView;
    public final CVTeInfo descriptionInfo;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public ReceiptCardFrg fragment;

    /**
     * Also left null by the constructor; setCardTransfer is where a subclass is expected to supply
     * it.
     */
    public CardTransferModel cardTransfer;

    /**
     * Takes 22 views after i and keeps 12 of them. The barrier, line, rootLayout, both guidelines,
     * ivBack, scanImageView, scanImage, errorImage and errorLabel are dropped, so changing this
     * parameter list means matching every caller's argument order.
     */
    public ReceiptCardBinding(Object obj, View view, int i,
                              Barrier barrier,
                              CVButtonContinuation continueButton,
                              View line,
                              ConstraintLayout contentLayout,
                              ConstraintLayout footerLayout,
                              ConstraintLayout rootLayout,
                              CVToolbarV2 toolbar,
                              Guideline guideline, Guideline guideline12,
                              AppCompatImageView ivBack,
                              ImageView imageView, ImageView scanImageView,
                              AppCompatImageView scanImage,
                              AppCompatImageView errorImage,
                              CVTeInfo senderInfo,
                              CVTeInfo recipientInfo,
                              CVTeInfo amountInfo,
                              CVTeInfo feeInfo,
                              CVTeInfo dateInfo,
                              AppCompatTextView textView,
                              CVTeInfo descriptionInfo,
                              TextView errorLabel) {
        // obj, view and i go unchanged to ViewDataBinding before any field is set.
        super(obj, view, i);

        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.senderInfo = senderInfo;
        this.recipientInfo = recipientInfo;
        this.amountInfo = amountInfo;
        this.feeInfo = feeInfo;
        this.dateInfo = dateInfo;
        this.textView = textView;
        this.descriptionInfo = descriptionInfo;
    }

    /**
     * Abstract, so a subclass decides how the model reaches the layout.
     */
    public abstract void setCardTransfer(CardTransferModel cardTransfer);

    public abstract void setFragment(ReceiptCardFrg fragment);
}
