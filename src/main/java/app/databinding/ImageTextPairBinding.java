/*
 * Abstract binding for a small layout that pairs an image with two text lines inside a root
 * ConstraintLayout; it stores the four views as public final fields after the base class has
 * recorded the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView title2;
    public final TextView title1;

    public ImageTextPairBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageView
        , TextView title2
        , TextView title1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.title2 = title2;
        this.title1 = title1;
    }
}
