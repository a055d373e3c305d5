/*
 * Static helpers for forms: building a field error message, reformatting a numeric string and
 * toggling a toolbar's loading state.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

public final class FormUtils {
    /**
     * Appends to the caller's builder, so any earlier contents stay in the message and the builder
     * keeps the added text after the call.
     */
    public static void appendAndSetError(StringBuilder stringBuilder, String etc, String error, TextInputLayout textInputLayoutView) {
        stringBuilder.append(etc);
        stringBuilder.append(error);
        textInputLayoutView.setError(stringBuilder.toString());
    }

    public static String formatNumber(String value) {
        // Goes through a double first, so "1200" becomes "1200.0" before formatting; non-numeric
        // input throws NumberFormatException, and null throws NullPointerException.
        return ViewUtils.formatNumberText(String.valueOf(Double.parseDouble(value)));
    }

    public static HashMap setToolbarLoading(CVToolbarV2 view, boolean loading) {
        view.setLoading(loading);
        // Returns a new empty map on each call.
        return new HashMap();
    }
}
