/*
 * Copies a TextInputLayout's current edit text into a map under the given key.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

public final class TextFieldValues {
    public static void putFieldText(TextInputLayout layout, HashMap fields, String key){
        fields.put(key,layout.getEditText().getText().toString());
    }
}
