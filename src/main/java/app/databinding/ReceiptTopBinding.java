/*
 * Abstract data-binding base for a transfer receipt screen. It holds the layout containers,
 * toolbar, share icon, logo, scroll view, receipt view and the value texts for amount, date,
 * tracking, sender, receiver, description and status. It declares two setters, one for a
 * TransferQrModel and one for a ReceiptTopFragment. The two model slots, mTransferModel and
 * mReceiptFragment, start null and are not assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ReceiptTopFragment;

public abstract class ReceiptTopBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final CVToolbarV2 toolbar;
    public final AppCompatImageView shareIcon;
    public final ImageView logoImage;
    public final ScrollView scrollView;
    public final ReceiptV2 receiptView;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView trackingText;
    public final TextView senderText;
    public final TextView receiverText;
    public final TextView descriptionText;
    public final AppCompatTextView statusText;
    public TransferQrModel mTransferModel;
    public ReceiptTopFragment mReceiptFragment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * headerLayout, footerLayout, buttonBack, the six label TextViews and viewDescriptionText are
     * accepted but not stored. buttonShare is kept as shareIcon and receiptv2 as receiptView, so
     * callers look for those views under the field names.
     */
    public ReceiptTopBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, CVToolbarV2 toolbar, AppCompatImageView buttonShare,
            ImageView buttonBack, ImageView logoImage, ScrollView scrollView,
            ReceiptV2 receiptv2, TextView amountText, TextView dateText,
            TextView trackingText, TextView senderText, TextView receiverText,
            TextView descriptionText, TextView amountLabel, TextView dateLabel,
            TextView trackingLabel, TextView senderLabel, TextView receiverLabel,
            TextView descriptionLabel, AppCompatTextView statusText, TextView viewDescriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.shareIcon = buttonShare;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.receiptView = receiptv2;
        this.amountText = amountText;
        this.dateText = dateText;
        this.trackingText = trackingText;
        this.senderText = senderText;
        this.receiverText = receiverText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;

    }

    public abstract void setTransferModel(TransferQrModel name);

    public abstract void setReceiptFragment(ReceiptTopFragment name);

}
