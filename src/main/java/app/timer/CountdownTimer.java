/*
 * Wraps a CalendarHelper, exposing its time as a Date, as milliseconds and as a weekday, day,
 * month name and year display string.
 */
package app.timer;

import java.util.Date;

import calendar.CalendarHelper;

public class CountdownTimer {

    public CalendarHelper state = new CalendarHelper();


    public Date getDate() {
        return new Date(state.timeInMillis.longValue());
    }

    public String formatDisplay() {
        return state.dayNames[state.dayOfWeek(state)] + "  " + state.day + "  " + getLabel() + "  " + state.year;
    }


    public String getLabel() {
        // Months are 1-based: month 1 reads monthNames[0].
        return state.monthNames[state.month - 1];
    }

    public long getMillis() {
        return state.timeInMillis;
    }

    public void setTime(int year, int month, int day) {

        try {

            // recalculate runs after each field, in year, month, day order; an exception from any
            // step is printed and swallowed, leaving the fields set before it in place.
            state.year = year;
            state.recalculate(true);
            state.month = month;
            state.recalculate(true);
            state.day = day;
            state.recalculate(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
