/*
 * Declares an abstract binding for a rows item layout. Its constructor receives the layout's views
 * and keeps the text views as public final fields. A subclass supplies setRowsModel to bind a
 * RowsModel to them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;

public abstract class RowsItemBinding3 extends ViewDataBinding {

    /**
     * The only mutable field; every view field is final and assigned once, in the constructor.
     */
    public RowsModel rowsModel;

    public final AppCompatTextView titleText;

    public final CVTextAnimation titleAnimation;
    public final CVTextAnimation valueAnimation;
    public final CVTextAnimation detailAnimation;
    public final CVTextAnimation badgeAnimation;
    public final AppCompatTextView footerText;
    public final CVTextAnimation footerAnimation;
    public final CVTextAnimation secondAnimation;
    public final CVTextAnimation thirdAnimation;
    public final AppCompatTextView captionText;

    /**
     * Callers must pass the views in exactly this order. Many parameters share a type, so swapping
     * two of them still compiles but binds the wrong view.
     */
    public RowsItemBinding3(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Group container,
            AppCompatImageView icon,
            CardView itemView,
            Barrier guideline2,
            Barrier guideline3,
            Barrier guideline4,
            CVShadow shadowBadge,
            CVShadow shadowDetail,
            CVShadow shadowFooter,
            CVShadow shadowFooter3,
            CVShadow shadowTitle3s,
            CVShadow shadowValue,
            CVShadow shadowValues,
            View v,
            View view1,
            View view2,
            AppCompatTextView captions,
            AppCompatTextView titleText,
            CVTextAnimation titleAnimation,
            CVTextAnimation valueAnimation,
            CVTextAnimation detailAnimation,
            CVTextAnimation badgeAnimation,
            AppCompatTextView footerText,
            CVTextAnimation footerAnimation,
            CVTextAnimation secondAnimation,
            CVTextAnimation thirdAnimation,
            AppCompatTextView bodyParagraphHtmlEdit
    ) {
        // _localFieldCount tells the ViewDataBinding base how many observable local fields to
        // track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.titleAnimation = titleAnimation;
        this.valueAnimation = valueAnimation;
        this.detailAnimation = detailAnimation;
        this.badgeAnimation = badgeAnimation;
        this.footerText = footerText;
        this.footerAnimation = footerAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        // captionText is filled from the last parameter, bodyParagraphHtmlEdit.
        this.captionText = bodyParagraphHtmlEdit;
    }

    /**
     * Abstract, so each concrete binding decides how a RowsModel reaches these views.
     */
    public abstract void setRowsModel(RowsModel rowsModel);

}
