/*
 * Acts as one callback object for two screens. Built with a store-file fragment, a field view and
 * a field kind, it listens for a picked time; built with the campaign index fragment, a record and
 * a text view, it acts as a refresh action. All three fields are typed Object and cast back inside
 * each callback. So onTimeSet works only on an object made by the first constructor and refresh
 * only on one made by the second, and a wrong pairing throws ClassCastException.
 */
package campaign;

import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;

import app.callbacks4.Refreshable;
import app.listeners2.StoreFileCreateFragment;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

public final class CampaignActionListener implements Refreshable, com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    /**
     * Holds either a StoreFileCreateFragment or an IndexCampaign, depending on which constructor
     * built the object.
     */
    public final Object host;
    public final View view;
    /**
     * Holds either the StoreFileField kind for the time picker or the RecordCampaignModel to
     * refresh.
     */
    public final Object target;

    // time pick action listener for dateTime picker
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        final StoreFileCreateFragment f = (StoreFileCreateFragment) this.host;
        final View inputComponent = this.view;
        final StoreFileCreateFragment.StoreFileField type = (StoreFileCreateFragment.StoreFileField) this.target;
        final int DEFAULT_VALUE = StoreFileCreateFragment.PICK_IMAGE;
        // With no field view nothing is stored, not even the time. The minute is zero-padded,
        // so 9 and 5 show as "9:05".
        if (inputComponent != null) {
            ((InputComponent) inputComponent)
                    .setInputText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
            // Only the start and end kinds change a stored time, so any other kind still gets the
            // text but nothing more; a null kind throws NullPointerException from the switch.
            switch (type) {
                case TIME_START:
                    // Arguments go in as zero, minute, hour, so picking 9:05 calls setTime(0, 5,
                    // 9).
                    f.startDateTime.setTime(0, minute, hourOfDay);
                    f.binding.imageView7.setVisibility(View.VISIBLE);
                    break;
                case TIME_END:
                    f.endDateTime.setTime(0, minute, hourOfDay);
                    f.binding.imageView4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    // requests the campaign endpoint of the selected record
    @Override
    public void refresh() {
        final IndexCampaign f = (IndexCampaign) this.host;
        final RecordCampaignModel item = (RecordCampaignModel) this.target;
        final CVTextAnimation ctv = (CVTextAnimation) this.view;
        final int INITIAL_STATE = IndexCampaign.INITIAL_STATE;
        // The record id is appended to the path, so id 42 requests "api/app/v1/campaign/42" with
        // the fragment's auth header.
        final String id = item.getId();
        ctv.showContent(true);
        // The result is observed with the activity as lifecycle owner, and each call to refresh
        // registers a new ActionObserver for the text view.
        f.campaignViewModel.requestCampaign(
                        ("api/app/v1/campaign/" + id), f.authHeader)
                .observe(f.requireActivity(),
                        new ActionObserver(f, ctv, 0));
    }

    /**
     * Constructor for the time-picker role.
     */
    public CampaignActionListener(StoreFileCreateFragment host, View view, StoreFileCreateFragment.StoreFileField target) {
        this.host = host;
        this.view = view;
        this.target = target;
    }

    /**
     * Constructor for the refresh role; here the record comes before the view, unlike the field
     * order.
     */
    public CampaignActionListener(IndexCampaign f, RecordCampaignModel item, View view) {
        this.host = f;
        this.target = item;
        this.view = view;
    }
}
