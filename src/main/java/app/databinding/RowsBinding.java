/*
 * Declares the view fields shared by a row layout binding, together with the abstract setter for
 * its RowsModel. The constructor passes the root and the local field count to ViewDataBinding. It
 * then stores views it receives in public final fields, so callers and concrete bindings reach
 * them directly. The rows field holds the model for concrete bindings to use.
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

public abstract class RowsBinding extends ViewDataBinding {
    public final CVAvatarView avatarView;
    public final TextView labelText;
    public final AppCompatTextView leadingText;
    public final CVTextAnimation amountAnim;
    public final CVTextAnimation dateAnim;
    public final CVTextAnimation statusAnim;
    public final AppCompatTextView countText;
    public final CVTextAnimation priceAnim;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView subtitleText;
    public final CVTextAnimation valueAnim;
    // variables
    public RowsModel rows;

    /**
     * Each field takes the view from a fixed parameter position, so callers must pass views in
     * exactly this order; swapping two arguments of the same type would bind the wrong view
     * without any error.
     */
    public RowsBinding(Object _bindingComponent, View root, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CVAvatarView cVAvatarView,
                       ImageView imageView, AppCompatImageView appCompatImageView, CardView cardView, Barrier barrier, CVShadow cVShadow, CVShadow cVShadow2, CVShadow cVShadow3, CVShadow cVShadow4, CVShadow cVShadow5,
                       View view2, View view3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CVTextAnimation cVTextAnimation, CVTextAnimation cVTextAnimation2, TextView textView,
                       AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, CVTextAnimation cVTextAnimation3, CVTextAnimation cVTextAnimation4, CVTextAnimation cVTextAnimation5, AppCompatTextView appCompatTextView6) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.avatarView = cVAvatarView;
        this.subtitleText = appCompatTextView2;
        this.valueAnim = cVTextAnimation;
        this.priceAnim = cVTextAnimation2;
        this.labelText = textView;
        this.secondaryText = appCompatTextView4;
        this.leadingText = appCompatTextView5;
        this.amountAnim = cVTextAnimation3;
        this.dateAnim = cVTextAnimation4;
        this.statusAnim = cVTextAnimation5;
        this.countText = appCompatTextView6;
    }

    /**
     * Implemented by each concrete row binding; the abstract declaration lets callers set the
     * model without knowing which layout variant they hold.
     */
    public abstract void setRows(RowsModel rowsModel);
}
