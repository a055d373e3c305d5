/*
 * One LiveData observer class shared by several screens: type chooses the handler and target is
 * the screen, cast to the type that handler expects. Each handler reads an Event's status code and
 * its content through getContentIfNotHandled, and does nothing when that content is null. Type 0
 * handles the connect response on the home screen, 1 an image upload that precedes gateway
 * submission, 2 a request-list result, and any other value a province list for the legal profile
 * form.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.util.Iterator;
import java.util.List;

import app.fragment2.PleaseWaitView;

public final class ViewModelObserver implements Observer {

    /**
     * Values 0, 1 and 2 choose a handler; any other value treats target as CreateProfileLegalFrg.
     */
    public final int type;
    public final Object target;

    public ViewModelObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Event event = (Event) obj;
                int i = HomeActivity.DEFAULT_VALUE;
                Integer code = event.status;
                ModelConnect modelConnect = (ModelConnect) event.getContentIfNotHandled();
                // Proceeds only with content, a live binding and status 200; any other combination
                // returns without touching the screen.
                if (!(modelConnect == null || homeActivity.binding == null || code.intValue() != 200)) {
                    // The model is stored under "system_connect" before the push token is sent,
                    // then the shared loading view is stopped if one is set.
                    PreferenceUtil.putObject(homeActivity, "system_connect", modelConnect);
                    homeActivity.sendPushToken();
                    PleaseWaitView waitView = ApplicationC.sessionStore;
                    if (waitView != null) {
                        waitView.setLoading(false);
                    }
                    // Fetched at start, the model is only stored; the business tab opens when it is asked for.
                    if (!homeActivity.businessAsked) return;
                    // Add the business fragment only once
                    if (homeActivity.getSupportFragmentManager().findFragmentByTag(
                            "business") == null) {
                        androidx.fragment.app.FragmentTransaction ftm = homeActivity.getSupportFragmentManager().beginTransaction();
                        ftm.add(R.id.nav_host_fragment, homeActivity.businessFragment, "business");
                        ftm.commit();
                        // Commits the transaction returned by showTab(1) after the add, so tab 1
                        // is shown once the business fragment is in place.
                        homeActivity.showTab(1).commit();
                    }
                    return;
                }
                return;
            case 1:
                CreateGatewayFrg createGatewayFrg = (CreateGatewayFrg) this.target;
                Event event2 = (Event) obj;
                int i2 = CreateGatewayFrg.PICK_IMAGE;
                Integer code2 = event2.status;
                List list = (List) event2.getContentIfNotHandled();
                // Nothing happens without content or once the fragment's binding is gone.
                if (list != null && createGatewayFrg.binding != null) {
                    // Both 200 and 201 count as success; the gateway is then submitted with the
                    // chosen account, the file id of the first uploaded item and the URL field
                    // text.
                    if (code2.intValue() == 200 || code2.intValue() == 201) {
                        createGatewayFrg.submitGateway(createGatewayFrg.accountValue, ((UploadModel) list.get(0)).getFid(), createGatewayFrg.urlInput.getEditText().getText().toString());
                        return;
                    }
                    // Any other status stops both loading indicators and shows an error snackbar.
                    createGatewayFrg.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(createGatewayFrg.submitButton, false);
                    ApplicationC.showSnackbar(createGatewayFrg.requireActivity(), null,
                            "\u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\n \u06cc\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0639\u06a9\u0633 \u0631\u0627");
                    return;
                }
                return;
            case 2:
                IndexRequestFrg indexRequestFrg = (IndexRequestFrg) this.target;
                Event event3 = (Event) obj;
                int i3 = IndexRequestFrg.INITIAL_VALUE;
                Integer code3 = event3.status;
                Boolean bool = (Boolean) event3.getContentIfNotHandled();
                if (bool != null) {
                    // Status 200 with true reloads the list through fetchRequests(true, true); 200
                    // with false or any other status only hides the loading view.
                    if (code3.intValue() == 200) {
                        if (bool.booleanValue()) {
                            indexRequestFrg.fetchRequests(true, true);
                            return;
                        } else {
                            indexRequestFrg.hideLoading();
                            return;
                        }
                    } else {
                        indexRequestFrg.hideLoading();
                        return;
                    }
                } else {
                    return;
                }
            default:
                CreateProfileLegalFrg createProfileLegalFrg = (CreateProfileLegalFrg) this.target;
                Event event4 = (Event) obj;
                int i4 = CreateProfileLegalFrg.PICK_IMAGE;
                Integer code4 = event4.status;
                ProfileProvincesResponse response = (ProfileProvincesResponse) event4.getContentIfNotHandled();
                if (response != null) {
                    // A non-200 status or a response without data leaves the form unchanged.
                    if (code4.intValue() != 200 || response.getData() == null) {
                        event4.status.intValue();
                    } else {
                        // Stores the list and rebuilds the bottom sheet rows from it before trying
                        // to preselect a province.
                        createProfileLegalFrg.provinces = response.getData();
                        createProfileLegalFrg.sheetDialog.adapter.setRows(createProfileLegalFrg.buildProvinceRows(response.getData()));
                        try {
                            if (!(createProfileLegalFrg.profileData == null || createProfileLegalFrg.profileData.getContact() == null)) {
                                // An id already set on the form wins; only when it is null does
                                // the profile contact's province id fill it.
                                if (createProfileLegalFrg.idProvince == null) {
                                    createProfileLegalFrg.idProvince = createProfileLegalFrg.profileData.getContact().getProvince().getId();
                                }
                                Iterator<ProfileProvincesData> it = response.getData().iterator();
                                while (it.hasNext()) {
                                    ProfileProvincesData province = it.next();
                                    // Ids compare ignoring case and the first match becomes
                                    // selectedProvince; with no match the previous selection
                                    // stays.
                                    if (province.getId().equalsIgnoreCase(createProfileLegalFrg.idProvince)) {
                                        createProfileLegalFrg.selectedProvince = province;
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
