/*
 * Holds a year, month and day that Gson fills from matching keys or that code sets through the
 * constructor or setDate. No range check is made on any part.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class DateModel {
    @SerializedName("year")
    private int year;
    @SerializedName("month")
    private int month;
    @SerializedName("day")
    private int day;

    /**
     * Gson can build objects through this empty constructor; all three parts stay 0 until set.
     */
    public DateModel() {
    }

    public DateModel(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Replaces all three parts together, so no half-updated date is left between calls.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
