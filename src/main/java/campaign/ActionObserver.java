/*
 * Routes a LiveData emission to one of two screen handlers, picked by caseIndex. Case 0 handles
 * the result of a campaign action on IndexCampaign, and every other index handles a motorcycle
 * violation inquiry on InsertMotorNumberPlateFrg. The owner and extra fields are cast to the types
 * each branch expects, so the caller must pair the index with a matching fragment and extra
 * object, or onChanged throws ClassCastException. Both branches read an Event and act on its
 * result only when getContentIfNotHandled returns non-null content.
 */
package campaign;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.databinding.SheetConfirmMotorViolationBinding;
import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class ActionObserver implements Observer {
    /**
     * Fixed at construction: 0 selects the campaign-action branch and any other value the
     * violation-inquiry branch, and owner and extra must match it.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object extra;

    public ActionObserver(Fragment owner, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.extra = extra;
    }
    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0:
                IndexCampaign indexCampaign = (IndexCampaign) this.owner;
                CVTextAnimation cvTextAnimation = (CVTextAnimation) this.extra;
                final Event event = (Event) value;
                // Throws NullPointerException at once when the observer was built with a null
                // owner, before any view work.
                Objects.requireNonNull(indexCampaign);
                Integer status = event.status;
                String message = event.message;
                // Status and message are read first, but nothing is shown when
                // getContentIfNotHandled returns null.
                if (event.getContentIfNotHandled() == null) return;
                cvTextAnimation.showContent(false);
                // Status is unboxed here, so a null status throws; 200 and 201 count as success,
                // and anything else shows the event's message.
                if (status == 200 || status == 201) {
                    ApplicationC.showSnackbar(indexCampaign.requireActivity(), null, indexCampaign.getString(R.string.action_suc));
                    // Setting hasMore before fetchCampaigns makes the ResultObserver campaign
                    // branch delete the cached list and store only the fresh page rather than
                    // appending to it.
                    indexCampaign.adapter.hasMore=true;
                    indexCampaign.fetchCampaigns(true,true);
                } else ApplicationC.showSnackbar(indexCampaign.requireActivity(), null, message);
                break;
            default:
                InsertMotorNumberPlateFrg insertMotorNumberPlateFrg = (InsertMotorNumberPlateFrg) this.owner;
                SheetConfirmMotorViolationBinding sheetConfirmMotorViolationBinding = (SheetConfirmMotorViolationBinding) this.extra;
                final Event event2 = (Event) value;
                // The loading indicators are cleared on every emission while the view exists, even
                // when getContentIfNotHandled below returns null.
                if (insertMotorNumberPlateFrg.binding != null) {
                    insertMotorNumberPlateFrg.pendingRequest.dismissDialog();
                    insertMotorNumberPlateFrg.toolbar.setLoading(false);
                    sheetConfirmMotorViolationBinding.continuation.setLoading(false);
                    ApplicationC.setContinuationLoading(insertMotorNumberPlateFrg.binding.submitButton,false);
                }
                final Integer status2 = event2.status;
                List errors2 = event2.errors;
                final ModelDataSingle singleModel = (ModelDataSingle) event2.getContentIfNotHandled();
                if (singleModel != null) {
                    // Non-success statuses show the locale detail of the first error, so a failed
                    // event needs at least one entry in errors.
                    if (status2 == 200|| status2 == 201) {
                        final Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("data", (Parcelable) singleModel.getData());
                        // Only a non-null result with at least one bill opens the detail screen
                        // with the bundle built above; an empty bill list shows the not_have_debt
                        // dialog instead.
                        if (singleModel.getData() != null && ((InquiryViolationModel) singleModel.getData()).getBills().size() > 0)
                            ViewUtils.navigate(insertMotorNumberPlateFrg.getView(),R.id.insertMotorNumberPlateFrg, R.id.inquiryDetailViolationFrg, bundle2);
                        else {
                            ApplicationC.showMessageDialog(insertMotorNumberPlateFrg.requireActivity(), insertMotorNumberPlateFrg.getString(R.string.not_have_debt));
                        }
                    }else ApplicationC.showMessageDialog(insertMotorNumberPlateFrg.requireActivity(), ((ErrorsModel) errors2.get(0)).getDetailLocale());
                }
                break;
        }
    }
}
