package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract header binding. txHelp is accepted but not kept as a field. The final fields are
 * declared after the constructor, which Java allows because the constructor assigns them.
 */
public abstract class SheetHeaderBinding extends ViewDataBinding {

    // Constructor for binding the header with an icon, title, and subtitle.
    public SheetHeaderBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView txHelp, ImageView image, AppCompatTextView title,
                                 AppCompatTextView subtitle) {
        // Initialize view bindings.
        super(_bindingComponent, _root, _localFieldCount);

        // Store the image view for the header icon.
        this.image = image;

        // Store the title text view.
        this.title = title;

        // Store the subtitle text view.
        this.subtitle = subtitle;
    }

    // Image view for the header icon.
    public final ImageView image;

    // Text view to display the title.
    public final AppCompatTextView title;

    // Text view for displaying the subtitle.
    public final AppCompatTextView subtitle;
}
