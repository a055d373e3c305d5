/*
 * Abstract data-binding base for a highway-payment row. The constructor stores the passed layout,
 * text, image and divider views in public final fields, so callers reach them directly. The bound
 * DataPayHighwayModel lives in the mutable highway field. A concrete subclass must implement
 * setHighway to accept the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;

public abstract class HighwayPayBinding extends ViewDataBinding {
    public static final int FLAG;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView descText;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatTextView firstText;
    public final ImageView iconImage;
    /**
     * The only non-final field, so it can be replaced after construction; it stays null until
     * something assigns it.
     */
    public DataPayHighwayModel highway;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView secondText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView traceText;
    public final ConstraintLayout rootLayout;

    static {
        FLAG = 0;
    }

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Several
     * parameters share a type (TextView, ConstraintLayout, ImageView), so swapped views would
     * still compile but bind the wrong widgets.
     */
    public HighwayPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout1, ConstraintLayout innerLayout, TextView titleText1, AppCompatTextView firstText1, AppCompatTextView secondText1, ImageView iconImage1, TextView priceText1, View dividerTop1, View dividerBottom1, ConstraintLayout constraintLayout, TextView labelText1, TextView labelText2, TextView amountText1, TextView dateText1, TextView traceText1, TextView statusText1, ImageView iconImage, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout1;
        this.titleText = titleText1;
        this.firstText = firstText1;
        this.secondText = secondText1;
        this.priceText = priceText1;
        this.dividerTop = dividerTop1;
        this.dividerBottom = dividerBottom1;
        this.contentLayout = constraintLayout;
        this.amountText = amountText1;
        this.dateText = dateText1;
        this.traceText = traceText1;
        this.statusText = statusText1;
        this.iconImage = iconImage;
        this.descText = descText;
    }

    public abstract void setHighway(DataPayHighwayModel highway);

}
