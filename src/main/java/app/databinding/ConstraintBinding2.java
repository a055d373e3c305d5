/*
 * Abstract binding base whose constructor forwards the component, root view and count to
 * ViewDataBinding and keeps no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding2 extends ViewDataBinding {
    public ConstraintBinding2(Object component, View view, int v, ConstraintLayout rootParam) {
        super(component, view, v);
    }
}
