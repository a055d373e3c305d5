package app.date;

import android.widget.TextView;

import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Binding adapter for the dates the server sends (ISO text or epoch).
 */
public class DateBindingUtils {

    /**
     * Shows the date in the Persian calendar with its time, e.g. "1405/09/25 17:26"; an empty date
     * shows nothing.
     */
    public static void setDate(TextView view, String date) {
        view.setText(ViewUtils.formatDate(date));
    }
}
