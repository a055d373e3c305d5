/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root view and
 * local field count to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountBinding extends ViewDataBinding {
    public AccountBinding(Object _bindingComponent, View root, int localFieldCount, ConstraintLayout imageEditorRoot) {
        super(_bindingComponent, root, localFieldCount);
    }

}
