package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TimePicker;

/**
 * Stand-in for the Persian material date-time picker library's RadialPickerLayout (that library is
 * served only outside Maven Central): the view that picks the hour and minute, here holding the
 * platform's TimePicker.
 */
public class RadialPickerLayout extends FrameLayout {
    final TimePicker timePicker;

    public RadialPickerLayout(Context context, int hourOfDay, int minute, boolean is24HourMode) {
        super(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(is24HourMode);
        timePicker.setHour(hourOfDay);
        timePicker.setMinute(minute);
        addView(timePicker);
    }

    public int getHours() {
        return timePicker.getHour();
    }

    public int getMinutes() {
        return timePicker.getMinute();
    }
}
