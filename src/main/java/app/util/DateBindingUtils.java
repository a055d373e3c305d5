package app.util;

import app.time.Time;

import java.util.concurrent.TimeUnit;

public class DateBindingUtils {

    /**
     * A time of the given number of seconds.
     */
    public static Time toTime(long seconds) {
        return new Time(seconds, TimeUnit.SECONDS);
    }
}
