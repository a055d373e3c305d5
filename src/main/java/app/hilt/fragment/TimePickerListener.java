/*
 * Handles the time chosen in the persian time picker for one input view. It writes the time into
 * the view as text and, depending on type, stores it on the fragment's startDate or endDate and
 * makes an icon visible. Nothing happens when view is null.
 */
package app.hilt.fragment;

import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final CreateStorePlanFrg fragment;

    public final View view;

    public final CreateStorePlanFrg.SheetType type;

    public TimePickerListener(CreateStorePlanFrg fragment, View view, CreateStorePlanFrg.SheetType type) {
        this.fragment = fragment;
        this.view = view;
        this.type = type;
    }

    @Override
    public final void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
        if (view != null) {
            ((InputComponent) view).setInputText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
            switch (type) {
                case TIME_START:
                    // Passes zero, minute and hour in that order; TIME_START also shows helpIcon.
                    fragment.startDate.setTime(Integer.valueOf(0), Integer.valueOf(minute), Integer.valueOf(hourOfDay));
                    fragment.binding.helpIcon.setVisibility(View.VISIBLE);
                    break;
                case TIME_END:
                    // Same argument order on endDate; TIME_END shows startIcon instead.
                    fragment.endDate.setTime(Integer.valueOf(0), Integer.valueOf(minute), Integer.valueOf(hourOfDay));
                    fragment.binding.startIcon.setVisibility(View.VISIBLE);
                    break;
                // Any other type only updates the view's text.
                default:
                    break;
            }
        }
    }
}
