package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the Persian (Jalali) date value that the Persian date picker library works with (that
 * library is served only outside Maven Central); the app's app.timer.CountdownTimer wraps it. It
 * holds a Persian year, month (1 to 12) and day beside the time in milliseconds, and converts
 * between the two with the Jalali calendar arithmetic (the 33-year leap rule with its break years).
 */
public class CalendarHelper {

    public final String[] dayNames = {"شنبه", "یک‌شنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"};
    public final String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    public int year;
    public int month;
    public int day;
    public Long timeInMillis;

    /** Today, now. */
    public CalendarHelper() {
        timeInMillis = System.currentTimeMillis();
        recalculate(false);
    }

    /**
     * With true the time follows the Persian fields (keeping the time of day); either way the fields
     * are then read back from the time, so a day or month past the end rolls over.
     */
    public void recalculate(boolean fromPersian) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        if (fromPersian) {
            int[] gregorian = dayNumberToGregorian(jalaliToDayNumber(year, month, day));
            calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
            timeInMillis = calendar.getTimeInMillis();
        }
        int[] jalali = dayNumberToJalali(gregorianToDayNumber(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        year = jalali[0];
        month = jalali[1];
        day = jalali[2];
    }

    /** Index into dayNames (Saturday is 0) of the given date's weekday. */
    public int dayOfWeek(CalendarHelper date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.timeInMillis);
        return calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    /** The Persian date year/month/day as a Date at local midnight. */
    public Date toDate(int year, int month, int day) {
        int[] gregorian = dayNumberToGregorian(jalaliToDayNumber(year, month, day));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        return calendar.getTime();
    }

    /** Whether the Persian year has 366 days (Esfand has 30 days). */
    public static boolean isLeap(int year) {
        return jalaliCalendar(year)[0] == 0;
    }

    // Years of the Jalali calendar where the 33-year leap pattern restarts.
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /**
     * For a Jalali year: {years since the last leap year (0 = leap), the Gregorian year its Farvardin 1
     * falls in, the day of March it falls on}.
     */
    private static int[] jalaliCalendar(int jy) {
        if (jy < BREAKS[0] || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Invalid Jalali year " + jy);
        }
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (jump + 4) / 33 * 33;
        }
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    private static int jalaliToDayNumber(int jy, int jm, int jd) {
        int[] r = jalaliCalendar(jy);
        return gregorianToDayNumber(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    private static int[] dayNumberToJalali(int dayNumber) {
        int gy = dayNumberToGregorian(dayNumber)[0];
        int jy = gy - 621;
        int[] r = jalaliCalendar(jy);
        int k = dayNumber - gregorianToDayNumber(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }

    // Julian day number of a Gregorian date, and back.
    private static int gregorianToDayNumber(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int[] dayNumberToGregorian(int dayNumber) {
        int j = 4 * dayNumber + 139361631;
        j = j + (4 * dayNumber + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = j % 1461 / 4 * 5 + 308;
        int gd = i % 153 / 5 + 1;
        int gm = i / 153 % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }
}
