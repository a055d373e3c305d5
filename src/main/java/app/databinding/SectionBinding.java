/*
 * Abstract binding for a layout holding a label and three included layouts, each kept as its own
 * binding object. Callers reach the nested views through leftView, centerView and rightView. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * four references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
    public final TextView label;
    public final AvatarRecyclerBinding leftView;
    public final ImageTextPairBinding centerView;
    public final RowBinding rightView;

    public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AvatarRecyclerBinding leftView, ImageTextPairBinding centerView, RowBinding rightView, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.label = label;
    }
}
