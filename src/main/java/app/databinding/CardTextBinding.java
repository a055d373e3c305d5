/*
 * Abstract data-binding base for a card layout that exposes the card and its value text view as
 * public final fields, filled once by the constructor, with DEFAULT_FLAG fixed at 0 in a static
 * block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final CardView cardView;
    public final TextView valueText;

    static {
        DEFAULT_FLAG = 0;
    }

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView1, TextView titleText1, TextView valueText1) {
        super(_bindingComponent, _root, _localFieldCount);
        cardView = cardView1;
        valueText = valueText1;
    }
}
