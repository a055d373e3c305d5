/*
 * Abstract binding base holding the root ConstraintLayout and one text view of a simple label
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLabelBinding extends ViewDataBinding {
    public final TextView messageText;
    public final ConstraintLayout rootLayout;

    /**
     * rootView is stored as rootLayout and label as messageText.
     */
    public SimpleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootView, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootView;
        this.messageText = label;
    }
}
