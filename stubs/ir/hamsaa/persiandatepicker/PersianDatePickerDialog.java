package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.callback.ResultListener;
import app.timer.CountdownTimer;
import calendar.CalendarHelper;

/**
 * Stand-in for the Persian date picker library's PersianDatePickerDialog (that library is served
 * only outside Maven Central; its picked-date value and listener are in the app as
 * app.timer.CountdownTimer and app.callback.ResultListener). A dialog with year, month and day
 * wheels in the Persian calendar; confirming hands the picked date to the listener.
 * Callers set it through the setters or, in its shrunk form, through the fields: b positive text,
 * c negative text, j today text, k today button shown, h min year, e max year, i initial date,
 * l button text colour, u typeface (for all pickers), s title type, t bottom-sheet style, d_4
 * listener; a() shows it.
 */
public class PersianDatePickerDialog {

    /** The date the wheels open at; a value of zero or less means today's year, month or day. */
    public static class InitDate {
        public int year;
        public int month;
        public int day;

        public void e(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public static Typeface u;

    public final Context context;
    public String b;
    public String c;
    public String j;
    public boolean k;
    public int h;
    public int e;
    public final InitDate i = new InitDate();
    public int l;
    public int s;
    public boolean t;
    public ResultListener d_4;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        b = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        c = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        j = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        k = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        h = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        e = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        i.e(year, month, day);
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        l = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        u = typeface;
        return this;
    }

    public PersianDatePickerDialog setTitleType(int titleType) {
        s = titleType;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        t = bottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(ResultListener listener) {
        d_4 = listener;
        return this;
    }

    public void show() {
        a();
    }

    public void a() {
        CalendarHelper today = new CalendarHelper();
        NumberPicker yearPicker = wheel(h, e, Math.max(h, Math.min(e, i.year > 0 ? i.year : today.year)));
        NumberPicker monthPicker = wheel(1, 12, i.month > 0 ? i.month : today.month);
        monthPicker.setDisplayedValues(today.monthNames);
        NumberPicker dayPicker = wheel(1, 31, i.day > 0 ? i.day : today.day);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(u);

        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            int month = monthPicker.getValue();
            dayPicker.setMaxValue(month <= 6 ? 31 : month <= 11 || CalendarHelper.isLeap(yearPicker.getValue()) ? 30 : 29);
            if (s != 0) {
                title.setText(picked(yearPicker, monthPicker, dayPicker).formatDisplay());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        onChange.onValueChange(dayPicker, 0, 0);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(dayPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(wheels);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(b, (dialog, which) -> {
                    if (d_4 != null) {
                        d_4.onResult(picked(yearPicker, monthPicker, dayPicker));
                    }
                })
                .setNegativeButton(c, null);
        if (k) {
            builder.setNeutralButton(j, null);
        }
        AlertDialog dialog = builder.show();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTypeface(u);
                if (l != 0) {
                    button.setTextColor(l);
                }
            }
        }
        if (k) {
            // The today button moves the wheels to today and leaves the dialog open.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                yearPicker.setValue(Math.max(h, Math.min(e, today.year)));
                monthPicker.setValue(today.month);
                onChange.onValueChange(dayPicker, 0, 0);
                dayPicker.setValue(today.day);
                onChange.onValueChange(dayPicker, 0, 0);
            });
        }
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static CountdownTimer picked(NumberPicker year, NumberPicker month, NumberPicker day) {
        CountdownTimer date = new CountdownTimer();
        date.setTime(year.getValue(), month.getValue(), day.getValue());
        return date;
    }
}
