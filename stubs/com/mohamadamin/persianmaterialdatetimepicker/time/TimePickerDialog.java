package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Stand-in for the Persian material date-time picker library's TimePickerDialog (that library is
 * served only outside Maven Central): a dialog that opens at the given hour and minute and hands
 * the picked time to its listener when confirmed.
 */
public class TimePickerDialog extends DialogFragment {

    /** Receives the picked time. */
    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener callback;
    private int initialHourOfDay;
    private int initialMinute;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.initialHourOfDay = hourOfDay;
        dialog.initialMinute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RadialPickerLayout picker = new RadialPickerLayout(getActivity(), initialHourOfDay, initialMinute, is24HourMode);
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onTimeSet(picker, picker.getHours(), picker.getMinutes());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
