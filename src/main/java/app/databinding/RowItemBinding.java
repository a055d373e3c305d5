/*
 * Abstract binding for a list row with animated texts. It gives row code direct access to the
 * avatar, the download and share icons, the plain and animated text views, and a copy-link shadow.
 * A concrete subclass passes every layout view into the constructor, which stores fourteen of
 * them. setRow is abstract, and the row model is exposed as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVDownloadAnimation;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;

public abstract class RowItemBinding extends ViewDataBinding {
    public final CVAvatarView avatar;

    public final CVDownloadAnimation downloadIcon;

    public final CVDownloadAnimation shareIcon;

    public final AppCompatTextView titleText;

    public final CVTextAnimation subtitleAnimation;

    public final CVTextAnimation dateAnimation;

    public final TextView dateText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView unitText;

    public final CVTextAnimation statusAnimation;

    public final CVTextAnimation amountAnimation;

    public final CVTextAnimation badgeAnimation;

    public final AppCompatTextView detailText;

    /**
     * Holds the shadowTitle argument, the third of the five CVShadow parameters.
     */
    public final CVShadow copyLink;

    /**
     * This field is public and mutable, so assigning it directly bypasses setRow.
     */
    public RowsModel row;

    /**
     * The layouts, check image, icon image, card, barriers, four of the five shadows, the
     * separators and labelText are accepted but not stored. Only the first three arguments reach
     * super.
     */
    public RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout innerLayout, CVAvatarView avatar, CVDownloadAnimation downloadIcon, CVDownloadAnimation shareIcon, ImageView checkImg, AppCompatImageView iconImage, CardView cardView, Barrier badgeBarrier1, Barrier badgeBarrier, CVShadow shadowMain1, CVShadow shadowBadge, CVShadow shadowTitle, CVShadow shadowIcon1, CVShadow shadowIcon2, View separatorTop, View separatorBottom, AppCompatTextView labelText, AppCompatTextView titleText, CVTextAnimation subtitleAnimation, CVTextAnimation dateAnimation, TextView dateText, AppCompatTextView priceText, AppCompatTextView unitText, CVTextAnimation statusAnimation, CVTextAnimation amountAnimation, CVTextAnimation badgeAnimation, AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.downloadIcon = downloadIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.subtitleAnimation = subtitleAnimation;
        this.dateAnimation = dateAnimation;
        this.dateText = dateText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.statusAnimation = statusAnimation;
        this.amountAnimation = amountAnimation;
        this.badgeAnimation = badgeAnimation;
        this.detailText = detailText;
        this.copyLink = shadowTitle;
    }

    public abstract void setRow(RowsModel row2);
}
