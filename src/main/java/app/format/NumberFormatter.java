package app.format;

import ir.normevia.idpay.view.util.ViewUtils;

/** Formats a whole amount with thousands separators, e.g. 12500 gives "12,500". */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(long value) {
        return ViewUtils.formatAmount(String.valueOf(value));
    }

    public static String formatAmount(long value) {
        return format(value);
    }
}
