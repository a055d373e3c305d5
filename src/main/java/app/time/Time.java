package app.time;

import java.util.concurrent.TimeUnit;

/**
 * An amount of time in a unit, such as the install and click times a store gives with a referrer.
 */
public class Time {
    public final long value;
    public final TimeUnit unit;

    public Time(long value, TimeUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return value + " " + unit;
    }
}
