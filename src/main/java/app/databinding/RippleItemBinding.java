/*
 * Abstract binding exposing four item views as public final fields. The constructor keeps the
 * first ImageView and the three plain TextViews, in order. The AppCompatTextViews, the
 * MaterialRippleLayout and the second ImageView are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public RippleItemBinding(Object obj, View view, int i, ImageView imageView, AppCompatTextView appCompatTextView, MaterialRippleLayout materialRippleLayout, AppCompatTextView appCompatTextView2, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }

}
