/*
 * Abstract data-binding holder for a layout with one icon and three linear rows, plus a static
 * helper that inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearGroupBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;

    static {
        // A blank final set here is not a compile-time constant, so callers read it at run time.
        DEFAULT_VALUE = 0;
    }

    public LinearGroupBinding(Object bindingComp, View root, int index,
                              ImageView iconView,
                              LinearLayout row1, LinearLayout row2, LinearLayout row3) {

        super(bindingComp, root, index);
        this.iconView = iconView;
        this.rowOne = row1;
        this.rowTwo = row2;
        this.rowThree = row3;
    }

    /**
     * Inflates sheet_subway_selector with no DataBindingComponent. The cast holds only when that
     * layout's generated binding is this class; otherwise it throws ClassCastException.
     */
    public static LinearGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (LinearGroupBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.sheet_subway_selector, root, attachToRoot, null);
    }
}
