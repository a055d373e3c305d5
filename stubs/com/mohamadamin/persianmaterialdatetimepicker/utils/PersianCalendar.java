package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

/**
 * Stand-in for the Persian material date-time picker library's PersianCalendar (that library is
 * served only outside Maven Central). The app uses it as a calendar set to now, reading the hour
 * and minute, which do not differ between the calendars; the Persian year, month and day that the
 * app's date screens need are worked out in calendar.CalendarHelper.
 */
public class PersianCalendar extends GregorianCalendar {
}
