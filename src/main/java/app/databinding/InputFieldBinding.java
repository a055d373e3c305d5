package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract input binding. The TextView parameter text is not stored. The String field text is
 * separate and is only changed through setText.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

    // Constructor for binding layout, icon, and text.
    public InputFieldBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextInputLayout layout, ImageView iconView, TextView text) {
        // Initialize the data binding objects and set up UI components.
        super(_bindingComponent, _root, _localFieldCount);
        // The field text is never assigned here and stays null until a subclass sets it.
        this.layout = layout;
        this.iconView = iconView;
    }

    // Public field to hold the text value.
    public String text;

    // Icon image view.
    public final ImageView iconView;

    // Layout wrapping the input field.
    public final TextInputLayout layout;

    // Method to update the text value.
    public abstract void setText(String txToast);
}
