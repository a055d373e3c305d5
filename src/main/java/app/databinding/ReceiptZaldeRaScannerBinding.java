/*
 * Abstract binding for the scanned purchase receipt screen that takes a long list of views from
 * its layout and keeps only part of them as final fields. mPurchase holds a PurchaseModel and
 * mFragment a ReceiptZaldeRaScannerFrg; both are public and not final, and their setters are left
 * to a subclass. The text views that show the receipt details are renamed away from their layout
 * ids, as the comment on them lists.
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

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptZaldeRaScannerFrg;

public abstract class ReceiptZaldeRaScannerBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Not assigned in this class; it stays null until code outside it sets it.
     */
    public PurchaseModel mPurchase;

    /**
     * Like mPurchase, it is only written from outside this class.
     */
    public ReceiptZaldeRaScannerFrg mFragment;
    public final ConstraintLayout consShare;
    public final ConstraintLayout viewStatus;
    public final CVToolbarV2 toolbar;
    public final AppCompatImageView buttonAction;
    public final ImageView imgStatus;
    public final CVAvatarView avatar;
    public final ScrollView scrollView;
    public final ReceiptV2 receipt;
    /**
     * Names do not follow the layout ids. tvTitle is supplier_title, tvName supplier_text,
     * tvId serial_text, textStatus bulk_text, tvTime customer_text and tvDate
     * date_time_text.
     */
    public final TextView tvTitle, tvName, tvId, textStatus, tvTime, tvDate;
    public final AppCompatTextView tvAmount;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Field names do not follow the parameter names: consShare takes top_layout, viewStatus takes
     * bottom_layout, buttonAction takes back_image and imgStatus takes logo_image. middle_layout,
     * footer_layout, spareImage, customer_image, share_image, spareText12 to spareText16 and
     * serial_id_text are dropped. Many arguments share a type, so a shifted position compiles but
     * binds the wrong view.
     */
    public ReceiptZaldeRaScannerBinding(Object obj, View view, int i, ConstraintLayout top_layout, ConstraintLayout middle_layout, ConstraintLayout bottom_layout, ConstraintLayout footer_layout, CVToolbarV2 c_view_toolbar, AppCompatImageView back_image, ImageView spareImage, ImageView logo_image, CVAvatarView avatar_view, AppCompatImageView customer_image, AppCompatImageView share_image, ScrollView scroll_view, ReceiptV2 receipt_view, TextView supplier_title, TextView supplier_text, TextView serial_text, TextView bulk_text, TextView spareText12, TextView spareText13, TextView spareText14, TextView spareText15, TextView spareText16, AppCompatTextView amount_text, TextView customer_text, TextView serial_id_text, TextView date_time_text) {
        super(obj, view, i);
        this.consShare = top_layout;
        this.viewStatus = bottom_layout;
        this.toolbar = c_view_toolbar;
        this.buttonAction = back_image;
        this.imgStatus = logo_image;
        this.avatar = avatar_view;
        this.scrollView = scroll_view;
        this.receipt = receipt_view;
        this.tvTitle = supplier_title;
        this.tvName = supplier_text;
        this.tvId = serial_text;
        this.textStatus = bulk_text;
        this.tvAmount = amount_text;
        this.tvTime = customer_text;
        this.tvDate = date_time_text;
    }

    public abstract void setPurchase(PurchaseModel purchaseModel);

    public abstract void setFragment(ReceiptZaldeRaScannerFrg receiptZaldeRaScannerFrg);
}
