/*
 * Abstract data-binding base that keeps only the root ConstraintLayout, passed as root_layout, as
 * a public field; the two Guidelines, the logo image and the version text are accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottom90,
                             Guideline bottom10, AppCompatImageView logoAppCompatImageView, ConstraintLayout root_layout, TextView viewVersion) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = root_layout;
    }

}
