/*
 * Declares an abstract data binding for a list row that holds a divider, a content group and five
 * text views. It exposes a rowsModel field that subclasses fill through setRowsModel. No inflate
 * method is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class RowItemBinding2 extends ViewDataBinding {
    public final View divider;
    public final Group contentGroup;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView extraText;

    /**
     * Public and unset until a subclass's setRowsModel stores a model; the code here never assigns
     * it.
     */
    public RowsModel rowsModel;

    /**
     * Receives fourteen views but keeps seven; the animation, barrier, avatar, status group and
     * label views are not stored.
     */
    public RowItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView iconView,
                           Barrier iconBarrier, View divider,
                           CVAvatarView logoImage, Group statusGroup,
                           Group contentGroup, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText, AppCompatTextView labelText, AppCompatTextView statusText, AppCompatTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.extraText = extraText;
    }

    /**
     * Each subclass decides how the model is stored and applied to the row views.
     */
    public abstract void setRowsModel(RowsModel rowsModel);
}
