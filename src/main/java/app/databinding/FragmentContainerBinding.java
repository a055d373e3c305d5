/*
 * Abstract binding base for a layout with a ConstraintLayout root that holds a
 * FragmentContainerView; the constructor passes only the component, the root and the field count
 * upward, and keeps neither view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
