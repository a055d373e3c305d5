package date;

import java.util.Locale;

/**
 * A date of the Persian calendar with its time of day. month counts from 0, as the date pickers
 * give it, so the text forms add one.
 */
public class PersianDate {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public PersianDate(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * The date as the screens show it, e.g. "1402/01/01".
     */
    public String toDateString() {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month + 1, day);
    }

    /**
     * The date and the time of day, e.g. "1402/01/01 14:30".
     */
    public String toDateTimeString() {
        return toDateString() + String.format(Locale.US, " %02d:%02d", hour, minute);
    }

    public String formatDate() {
        return toDateString();
    }

    public String getFormattedDate() {
        return toDateString();
    }
}
