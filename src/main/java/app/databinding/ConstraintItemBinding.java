/*
 * Abstract data binding base whose constructor passes the component, root view and local field
 * count to ViewDataBinding and ignores its ConstraintLayout argument.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
