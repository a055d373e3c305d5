/*
 * Base binding for an image-and-title layout whose constructor only forwards the binding
 * component, the root and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.widget.ImageView imgImg, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
