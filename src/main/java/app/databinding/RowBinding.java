/*
 * Holds the root layout, title text and icon image of a row, so callers reach them by field.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView iconView;

    /**
     * Only the first layout argument is kept, and the image argument is stored as iconView.
     */
    public RowBinding(ConstraintLayout root, ConstraintLayout rootLayout, ImageView image, TextView title) {
        this.root = root;
        this.title = title;
        this.iconView = image;
    }
}
