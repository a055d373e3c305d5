package campaign;

import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;

import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;

/**
 * Time picker callback for CreateCampaignFrg; it stores the picked time in the field's start or
 * end value.
 */
public final class SheetAdapter implements com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    public final CreateCampaignFrg campaignFrag;
    public final View view;
    public final CreateCampaignFrg.FieldKind timeField;

    @Override
    public final void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // With no field view nothing is stored. The minute is zero-padded, so 14 and 7 show as
        // "14:07".
        if (this.view != null) {
            ((InputComponent) this.view).setInputText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
            // Other field kinds are ignored; the clear control of the picked bound is shown.
            switch (timeField) {
                case TIME_START:
                    campaignFrag.startDate.setTime(0, minute, hourOfDay);
                    campaignFrag.binding.iconView3.setVisibility(View.VISIBLE);
                    break;
                case TIME_END:
                    campaignFrag.endDate.setTime(0, minute, hourOfDay);
                    campaignFrag.binding.iconView1.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public SheetAdapter(CreateCampaignFrg f, View view, CreateCampaignFrg.FieldKind timeField) {
        this.campaignFrag = f;
        this.view = view;
        this.timeField = timeField;
    }
}
