/*
 * Plain holder that keeps two of the four views its constructor receives, the LinearLayout and the
 * ConstraintLayout. The ImageView and TextView are accepted but not stored.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutPairHolder {
    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public LayoutPairHolder(LinearLayout rootLayout, ConstraintLayout contentLayout, ImageView imageView, TextView textView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

}
