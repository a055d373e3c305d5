/*
 * Writes a time picked for an UpdateStorePlanFrg into the given input view and into the sale-start
 * or sale-end value, chosen by the FieldTag fixed at construction.
 */
package app.hilt.fragment;

import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.normevia.idpay.view.customview.InputComponent;

import java.util.Objects;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final UpdateStorePlanFrg fragment;
    public final View view;
    public final UpdateStorePlanFrg.FieldTag type;

    public TimeSetListener(UpdateStorePlanFrg updateStorePlanFrg, View view, UpdateStorePlanFrg.FieldTag fieldTag) {
        this.fragment = updateStorePlanFrg;
        this.view = view;
        this.type = fieldTag;
    }

    @Override
    public final void onTimeSet(RadialPickerLayout radialPickerLayout, int i, int i2) {
        UpdateStorePlanFrg updateStorePlanFrg = this.fragment;
        View targetView = this.view;
        UpdateStorePlanFrg.FieldTag fieldTag = this.type;
        int i3 = UpdateStorePlanFrg.PICK_IMAGE;
        Objects.requireNonNull(updateStorePlanFrg);
        // A null view skips both the text and the stored value.
        if (targetView != null) {
            ((InputComponent) targetView).setInputText(i + ":" + (i2 < 10 ? "0" : "") + i2);
            // TIME_START updates saleStart and shows imageEdit; TIME_END updates saleEnd and shows
            // imageArrow; any other tag changes only the text.
            switch (fieldTag) {
                case TIME_START:
                    // setTime takes 0, then the minute, then the hour, the reverse of the picker's
                    // order of hour then minute.
                    updateStorePlanFrg.saleStart.setTime(0, Integer.valueOf(i2), Integer.valueOf(i));
                    updateStorePlanFrg.binding.imageEdit.setVisibility(View.VISIBLE);
                    break;
                case TIME_END:
                    updateStorePlanFrg.saleEnd.setTime(0, Integer.valueOf(i2), Integer.valueOf(i));
                    updateStorePlanFrg.binding.imageArrow.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
