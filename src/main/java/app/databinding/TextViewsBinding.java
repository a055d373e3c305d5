/*
 * Abstract binding base that keeps three text views from a layout, as firstTextView,
 * secondTextView and thirdTextView. A generated subclass supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Of the views passed in, only txtValue, txtPrice and txtCount are kept, in that order, as the
     * first, second and third text views.
     */
    public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, ConstraintLayout lExItems, TextView txtValue, TextView txtPrice, TextView txtCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = txtValue;
        this.secondTextView = txtPrice;
        this.thirdTextView = txtCount;
    }
}
