/*
 * Handles a time chosen in a Persian time picker for StoreFileUpdateFragment. It writes the time
 * into the given input view and stores it in the start or end sale time picked by the tag, then
 * shows that field's icon.
 */
package app.listeners2;

import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.normevia.idpay.view.customview.InputComponent;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final StoreFileUpdateFragment fragment;
    public final View view;
    public final StoreFileUpdateFragment.SheetTag tag;

    public TimeSetListener(StoreFileUpdateFragment storeFileUpdateFragment, View view, StoreFileUpdateFragment.SheetTag sheetTag) {
        this.fragment = storeFileUpdateFragment;
        this.view = view;
        this.tag = sheetTag;
    }

    @Override
    public final void onTimeSet(RadialPickerLayout radialPickerLayout, int i, int i2) {
        // With a null view nothing happens and no time is stored. The minute is zero-padded, so
        // 9 and 5 show as 9:05.
        if (this.view != null) {
            ((InputComponent) this.view).setInputText(i + ":" + (i2 < 10 ? "0" : "") + i2);
            switch (this.tag) {
                case TIME_START:
                    // setTime receives 0, then the minute, then the hour, the reverse of the
                    // listener's own order; for example, 14:30 becomes setTime(0, 30, 14).
                    this.fragment.saleTimeStart.setTime(Integer.valueOf(0), Integer.valueOf(i2), Integer.valueOf(i));
                    this.fragment.binding.iconSixth.setVisibility(View.VISIBLE);
                    break;
                case TIME_END:
                    this.fragment.saleTimeEnd.setTime(Integer.valueOf(0), Integer.valueOf(i2), Integer.valueOf(i));
                    this.fragment.binding.iconThird.setVisibility(View.VISIBLE);
                    break;
                // Any other tag only updates the displayed text, and the hour is never
                // zero-padded.
                default:
                    break;
            }
        }
    }
}
