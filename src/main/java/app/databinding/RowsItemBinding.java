/*
 * Abstract binding for a RowsModel row. It holds the model in the public field mItem, leaves
 * setItem to a subclass, and keeps twelve views in public final fields that callers and subclasses
 * update. No bind logic or flags live in this class.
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
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;

public abstract class RowsItemBinding extends ViewDataBinding {

    public RowsModel mItem;
    public final AppCompatImageView iconImage;

    /**
     * Parameter position decides each field. The first AppCompatImageView is iconImage and the
     * fourth is statusIcon, and the first ConstraintLayout is rootLayout. The first
     * AppCompatTextView is titleText and the second is subtitleText. The five CVTextAnimations
     * fill amountAnimation, discountAnimation, countAnimation, changeAnimation and totalAnimation
     * in order, and the only plain TextView is dateText. The Barriers, CVShadows, CardView, plain
     * Views, second ConstraintLayout and remaining image views are not stored.
     */
    public RowsItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CVAvatarView cVAvatarView, ImageView imageView, AppCompatImageView appCompatImageView3, CardView cardView, AppCompatImageView appCompatImageView4, Barrier barrier, Barrier barrier2, Barrier barrier3, CVShadow cVShadow, CVShadow cVShadow2, CVShadow cVShadow3, CVShadow cVShadow4, CVShadow cVShadow5, View view2, View view3, AppCompatTextView appCompatTextView, CVTextAnimation cVTextAnimation, CVTextAnimation cVTextAnimation2, TextView textView, CVTextAnimation cVTextAnimation3, CVTextAnimation cVTextAnimation4, CVTextAnimation cVTextAnimation5, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.avatarView = cVAvatarView;
        this.statusIcon = appCompatImageView4;
        this.titleText = appCompatTextView;
        this.amountAnimation = cVTextAnimation;
        this.discountAnimation = cVTextAnimation2;
        this.dateText = textView;
        this.countAnimation = cVTextAnimation3;
        this.changeAnimation = cVTextAnimation4;
        this.totalAnimation = cVTextAnimation5;
        this.subtitleText = appCompatTextView2;
    }

    public final CVAvatarView avatarView;
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView statusIcon;
    public final AppCompatTextView titleText;
    public final CVTextAnimation amountAnimation;
    public final CVTextAnimation discountAnimation;
    public final TextView dateText;
    public final CVTextAnimation countAnimation;
    public final CVTextAnimation changeAnimation;
    public final CVTextAnimation totalAnimation;
    public final AppCompatTextView subtitleText;
    public abstract void setItem(RowsModel rowsModel);
}
