/*
 * Abstract binding for a layout whose root is a ConstraintLayout; it only forwards the component,
 * root and field count to the base class and stores no views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
