/*
 * Abstract binding that stores a single AppCompatTextView after the base ViewDataBinding setup;
 * DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
