/*
 * Dispatches a LiveData emission to one of four fragment handlers, chosen by caseIndex. Index 0
 * reloads or settles the campaign list after a boolean result, 1 stores received wage topics as
 * JSON and resubscribes, 2 mirrors a boolean into the BillServicesV2Frg toolbar loading state, and
 * any other index finishes a highway edit. Branches 0, 1 and the last unwrap an Event and act only
 * when getContentIfNotHandled returns content, while branch 2 takes the raw Boolean value. The
 * owner is cast unchecked, so it must be the fragment type of its branch.
 */
package campaign;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.response.Event;
import constants.ErrorMessages;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

import java.util.List;
import java.util.Objects;

public final class ResponseObserver implements Observer {
    public final Object owner;
    public final int caseIndex;

    public ResponseObserver(Fragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0:
                IndexCampaign indexCampaign = (IndexCampaign) this.owner;
                final Event event = (Event) value;
                Objects.requireNonNull(indexCampaign);
                final Integer status = event.status;
                // The content is a Boolean, and only status 200 with true reloads the campaigns;
                // false or any other status just hides loading, and null content does nothing.
                final Boolean bool = (Boolean) event.getContentIfNotHandled();
                if (bool != null) {
                    if (status == 200) {
                        if (bool) indexCampaign.fetchCampaigns(true,true);
                        else indexCampaign.hideLoading();
                    } else indexCampaign.hideLoading();
                }
                break;
            case 1:
                UpdateGatewayFrg updateGatewayFrg = (UpdateGatewayFrg) this.owner;
                Event event2 = (Event) value;
                Objects.requireNonNull(updateGatewayFrg);
                Integer status2 = event2.status;
                // When getContentIfNotHandled returns null nothing is stored, and statuses other
                // than 200 are ignored with no feedback.
                List topics = (List) event2.getContentIfNotHandled();
                if (topics != null) {
                    if (status2 == 200){
                        String topicsJson = TextBindingAdapter.toJson(topics);
                        // The topic list is stored as JSON under the fixed key wageTopic. A
                        // positive lookupId sends insertBusiness an entity carrying the index from
                        // indexOfCardKey; otherwise updateBusiness gets one built without that
                        // index.
                        if (updateGatewayFrg.gatewayViewModel.serviceHolder.dao.lookupId("wageTopic") > 0) {
                            updateGatewayFrg.gatewayViewModel.serviceHolder.dao.insertBusiness(
                                    new ModelListIndexBusinessEnt(updateGatewayFrg.gatewayViewModel.serviceHolder.dao.indexOfCardKey("wageTopic"), "wageTopic", null, topicsJson, false)
                            );
                        }else
                            updateGatewayFrg.gatewayViewModel.serviceHolder.dao.updateBusiness(
                                    new ModelListIndexBusinessEnt("wageTopic", null, topicsJson, false)
                            );
                        // Runs only after the store call returns, and only for status 200 with
                        // content.
                        updateGatewayFrg.subscribeWageTopic();
                    }
                }
                break;
            case 2:
                BillServicesV2Frg billServicesV2Frg = (BillServicesV2Frg) this.owner;
                Boolean bool2 = (Boolean) value;
                // This branch receives a raw Boolean rather than an Event, so every emission is
                // applied, repeated or not.
                billServicesV2Frg.toolbar.setLoading(bool2);
                break;
            default:
                EditHighwayFragment editHighwayFragment = (EditHighwayFragment) this.owner;
                Event event3 = (Event) value;
                Objects.requireNonNull(editHighwayFragment);
                Integer status3 = event3.status;
                List errors3 = event3.errors;
                Object httpResultModel3 = event3.getContentIfNotHandled();
                if (httpResultModel3 != null) {
                    // The content has already been taken from the event when this returns, so a
                    // response reaching a destroyed view changes nothing.
                    if (editHighwayFragment.binding == null) return;
                    editHighwayFragment.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(editHighwayFragment.continueButton,false);
                    // 200 and 201 show a success dialog and leave the screen; other statuses show
                    // the first error's locale detail, or ErrorMessages.messages[0] when errors is
                    // empty.
                    if (status3 == 200||status3 == 201) {
                        ApplicationC.showMessageDialog(editHighwayFragment.requireActivity(),editHighwayFragment.getString(R.string.action_suc));
                        editHighwayFragment.requireActivity().onBackPressed();
                    } else ApplicationC.showMessageDialog(editHighwayFragment.requireActivity(),errors3.isEmpty() ? ErrorMessages.messages[0] : ((ErrorsModel)errors3.get(0)).getDetailLocale());
                }
                break;
        }
    }
}
