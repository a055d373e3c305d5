/*
 * Minimal binding base that only forwards the component, root view and count of observed local
 * fields to ViewDataBinding, exposing no view fields or variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding2 extends ViewDataBinding {

  public ConstraintBaseBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
