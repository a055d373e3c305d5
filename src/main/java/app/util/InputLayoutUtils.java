/*
 * Static helpers that read the text inside a TextInputLayout's EditText or a TextView.
 */
package app.util;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/** Reads what the user typed into an input. */
public final class InputLayoutUtils {

    private InputLayoutUtils() {
    }

    public static int textLength(TextInputLayout layout) {
        // Requires the layout to contain an EditText, since getEditText() is dereferenced
        // directly.
        return layout.getEditText().getText().length();
    }

    public static String getText(TextInputLayout layout) {
        // String.valueOf turns the Editable into a plain String.
        return String.valueOf(layout.getEditText().getText());
    }

    public static String getText(TextView view) {
        return String.valueOf(view.getText());
    }
}
