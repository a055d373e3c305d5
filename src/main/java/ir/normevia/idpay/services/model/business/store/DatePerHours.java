package ir.normevia.idpay.services.model.business.store;

import date.PersianDate;

import com.google.gson.annotations.SerializedName;

/**
 * A Persian date and a time of day picked in a form and sent as they are. The month is 1-based,
 * one more than PersianDate's. The date and the time are set and cleared separately; a part that
 * was never set stays null.
 */
public class DatePerHours {
    @SerializedName("year")
    private Integer year;
    @SerializedName("month")
    private Integer month;
    @SerializedName("day")
    private Integer day;
    @SerializedName("hour")
    private Integer hour;
    @SerializedName("minute")
    private Integer minute;
    @SerializedName("second")
    private Integer second;

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }

    public PersianDate getDatePersian() {
        if (year == null || month == null || day == null) {
            return null;
        }
        return new PersianDate(year, month - 1, day, hour != null ? hour : 0, minute != null ? minute : 0);
    }

    public void setDate(Integer year, Integer month, Integer day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setDate(PersianDate date) {
        setDate(date.year, date.month + 1, date.day);
    }

    public void setTime(int second, int minute, int hour) {
        this.second = second;
        this.minute = minute;
        this.hour = hour;
    }

    /**
     * Takes a time text such as "10:15"; an empty text clears the time.
     */
    public void setTime(String time) {
        if (time == null || time.isEmpty()) {
            clearTime();
            return;
        }
        String[] parts = time.split(":");
        setTime(parts.length > 2 ? Integer.parseInt(parts[2]) : 0, Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
    }

    public void clearDate() {
        year = null;
        month = null;
        day = null;
    }

    public void clearTime() {
        hour = null;
        minute = null;
        second = null;
    }
}
