/*
 * Shows the edit icon beside the date input chosen at construction, writes the picker's formatted
 * text into that input, and copies year, month and day into the fragment's start or end date
 * holder. The FieldKind passed to the constructor picks which input, icon and holder are used.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

// Writes a date picked on the create-campaign form into the matching input and stored date.
public class CampaignDatePickedListener implements ResultListener {
    public final CreateCampaignFrg frag;

    /**
     * Fixed for the listener's lifetime, so a separate instance is needed for each date field.
     */
    public final CreateCampaignFrg.FieldKind field;

    public CampaignDatePickedListener(CreateCampaignFrg fragment, CreateCampaignFrg.FieldKind fieldType) {
        frag = fragment;
        field = fieldType;
    }

    @Override
    public void onResult(CountdownTimer state) {
        // Any FieldKind other than DATE_START or DATE_END leaves the form and both date holders
        // untouched.
        switch (field) {
            case DATE_START:

                frag.binding.iconView2.setVisibility(View.VISIBLE);
                frag.binding.typeIdPayTextView.setInputText(state.formatDisplay());
                frag.startDate.setDate(state.state.year, state.state.month, state.state.day);
                break;

            case DATE_END:
                frag.binding.editIcon.setVisibility(View.VISIBLE);
                frag.binding.descriptionInput.setInputText(state.formatDisplay());
                frag.endDate.setDate(state.state.year, state.state.month, state.state.day);
                break;
            default:
                break;
        }
    }
}
