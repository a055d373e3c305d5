/*
 * Abstract layout binding that keeps only the root ConstraintLayout of its layout as a public
 * field; the text view also passed to the constructor is handed over but never stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutErrorInternetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root_layout;

    public LayoutErrorInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root_layout
        , androidx.appcompat.widget.AppCompatTextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root_layout = root_layout;
    }

}
