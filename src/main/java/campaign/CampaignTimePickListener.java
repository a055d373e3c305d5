/*
 * Puts a time picked in the Persian time picker into a field of the campaign update screen and
 * into the start or end date-time that the field stands for. It mirrors the time-picker role of
 * CampaignActionListener, but for UpdateCampaignFrg and its own clear icons.
 */
package campaign;

import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;

import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

public final class CampaignTimePickListener implements com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    public final UpdateCampaignFrg campaignFrag;
    public final View view;
    public final UpdateCampaignFrg.CampaignFieldType timeField;

    // writes the picked time into the field and into the matching start or end time
    @Override
    public final void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        final UpdateCampaignFrg f = this.campaignFrag;
        final View inputComponent = this.view;
        final UpdateCampaignFrg.CampaignFieldType type = this.timeField;
        final int PICK_IMAGE = UpdateCampaignFrg.PICK_IMAGE;
        // With no field view nothing is stored. The minute is zero-padded, so 14 and 7 show as
        // "14:07".
        if (inputComponent != null) {
            ((InputComponent) inputComponent)
                    .setInputText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
            // Only start and end kinds store a time; any other kind keeps just the text, and a
            // null kind throws NullPointerException from the switch.
            switch (type) {
                case TIME_START:
                    // Arguments go in as zero, minute, hour, so picking 14:07 calls setTime(0, 7,
                    // 14).
                    f.startDateTime.setTime(0, minute, hourOfDay);
                    // imgClear4 goes with the start field and imgClear2 with the end field, so
                    // swapping them would show the wrong field's icon.
                    f.binding.imgClear4.setVisibility(View.VISIBLE);
                    break;
                case TIME_END:
                    f.endDateTime.setTime(0, minute, hourOfDay);
                    f.binding.imgClear2.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public CampaignTimePickListener(UpdateCampaignFrg f, View view, UpdateCampaignFrg.CampaignFieldType timeFieldId) {
        this.campaignFrag = f;
        this.view = view;
        this.timeField = timeFieldId;
    }
}
