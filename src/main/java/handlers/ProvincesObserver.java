package handlers;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesResponse;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;

/**
 * Provinces observer. Case 3 (and any other) fills a CreateProfileNaturalFrg's province sheet and
 * selects the profile's saved province, as app.base.ViewModelObserver does for the legal profile.
 */
public final class ProvincesObserver implements Observer {
    public final int caseId;
    public final Object target;

    public ProvincesObserver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(Object obj) {
        CreateProfileNaturalFrg frg = (CreateProfileNaturalFrg) this.target;
        Event event = (Event) obj;
        ProfileProvincesResponse response = (ProfileProvincesResponse) event.getContentIfNotHandled();
        // A non-200 status or missing data leaves the form unchanged.
        if (response == null || event.status.intValue() != 200 || response.getData() == null) {
            return;
        }
        frg.provinces = response.getData();
        frg.selectionSheet.adapter.setRows(frg.buildProvinceRows(response.getData()));
        // Errors while matching, such as a contact without a province, are logged and leave the
        // selection as it is.
        try {
            if (frg.profileData != null && frg.profileData.getContact() != null) {
                // A province id that is already set is kept; the saved id is used only when null.
                if (frg.idProvince == null) {
                    frg.idProvince = frg.profileData.getContact().getProvince().getId();
                }
                for (ProfileProvincesData province : response.getData()) {
                    if (province.getId().equalsIgnoreCase(frg.idProvince)) {
                        frg.selectedProvince = province;
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
