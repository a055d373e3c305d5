/*
 * Abstract binding for a subway card with a submit button, an icon and a label, plus a SubwayData
 * value that subclasses set through setSubway. The static inflate method builds the card from
 * R.layout.item_subway_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.subway.SubwayData;

public abstract class SubwayBinding extends ViewDataBinding {

    /**
     * Constant 0, set in the static block.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final Button            buttonSubmit;
    @NonNull
    public final ImageView         imageIcon;
    @NonNull
    public final TextView          textLabel;
    /**
     * Null until setSubway stores a value.
     */
    public SubwayData subway;

    public SubwayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonSubmit
            , ImageView imageIcon
            , TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }

    public abstract void setSubway(@Nullable SubwayData subway);

    public static SubwayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is supplied, and attachToRoot is passed through unchanged. The cast
        // holds only when the library returns a SubwayBinding subclass for item_subway_card;
        // anything else throws ClassCastException.
        return (SubwayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subway_card, root, attachToRoot, null);
    }
}
