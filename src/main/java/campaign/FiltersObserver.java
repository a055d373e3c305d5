/*
 * Routes LiveData values from several screens to one handler chosen by caseIndex. Cases 0, 1, 3
 * and 5 are handled here; cases 2, 4 and the default go to static methods on the owning fragment.
 * Each inline case casts the value to Event, reads its content through getContentIfNotHandled, and
 * returns early when that content or the fragment's binding is null. In cases 1, 3 and 5, loading
 * indicators are reset before the status chooses between navigation, a reload or a message.
 */
package campaign;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.listeners2.StoreFileUpdateFragment;
import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.dashboard.bills.ValidationBillV2Model;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;


/**
 * Observer shared by several fragments. caseIndex selects the branch and owner must match its
 * cast.
 */
public final class FiltersObserver implements Observer {
    /**
     * Held as Object; its real type is fixed by caseIndex, and a mismatch throws
     * ClassCastException at the first change.
     */
    public final Object owner;
    public final int caseIndex;

    /**
     * Both values are final, so one instance serves one screen and one case for its lifetime.
     */
    public FiltersObserver(Fragment owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onChanged(Object value) {
        // For example, caseIndex 5 with a TransferCardFrg owner and a 201 status opens
        // receiptCardFrg.
        switch (this.caseIndex) {
            case 0: {
                // The gateway list: on 200 it is cached under "gateway_summery" and fills the sheet.
                CreateCampaignFrg frg = (CreateCampaignFrg) this.owner;
                Event event = (Event) value;
                Integer status = event.status;
                ModelListIndex index = (ModelListIndex) event.getContentIfNotHandled();
                // A null content or a cleared binding ends the call with nothing shown.
                if (index == null || frg.binding == null) {
                    return;
                }
                // Any status other than 200 leaves the cache and the sheet as they were and shows
                // nothing.
                if (status == 200) {
                    PreferenceUtil.putObject(frg.requireContext(), "gateway_summery", index);
                    frg.selectionSheet.adapter.setRows(frg.toRowsSheetModels(index));
                }
                return;
            }
            case 1: {
                // The default-gateway change: success reloads the list, failure shows the message.
                IndexGatewayFrg frg = (IndexGatewayFrg) this.owner;
                Event event = (Event) value;
                Integer status = event.status;
                Object content = event.getContentIfNotHandled();
                if (content == null || frg.binding == null) {
                    return;
                }
                // Loading stops before the status check, so it ends on success and failure alike.
                frg.stopLoading();
                // Both 200 and 201 count as success here; for example, a 400 shows event.message
                // in a snackbar.
                if (status != 200 && status != 201) {
                    ApplicationC.showSnackbar(frg.requireActivity(), null, event.message);
                    return;
                }
                ApplicationC.showSnackbar(frg.requireActivity(), null, frg.getString(R.string.action_suc));
                frg.loadGateways(true, true);
                return;
            }
            case 2:
                // Upload results are handled by the fragment's static method, which receives the
                // raw event.
                StoreFileUpdateFragment.handleUploadResult((StoreFileUpdateFragment) this.owner, (Event) value);
                return;
            case 3: {
                // The scanned bill's validation: success opens the bill confirmation.
                BillAllServicesQrFrg frg = (BillAllServicesQrFrg) this.owner;
                Event event = (Event) value;
                Integer status = event.status;
                List<ErrorsModel> errors = event.errors;
                ModelDataSingle modelDataSingle = (ModelDataSingle) event.getContentIfNotHandled();
                if (modelDataSingle == null || frg.binding == null) {
                    return;
                }
                // The toolbar and the continue button stop loading whatever the status.
                frg.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(frg.continueButton, false);
                // Unlike cases 1 and 5, only 200 counts as success, so a 201 shows the first
                // error.
                if (status != 200) {
                    ApplicationC.showSnackbar(frg.requireActivity(), null, errors.get(0).getDetailLocale());
                    return;
                }
                ValidationBillV2Model bill = (ValidationBillV2Model) modelDataSingle.getData();
                Bundle bundle = new Bundle();
                Optional2 orgTitle = bill.getOrg().getTitle();
                // An absent org title becomes an empty string, and the logo on the next line is
                // looked up from that same value.
                bundle.putString("title", (String) (orgTitle.isPresent() ? orgTitle.value : ""));
                bundle.putInt("logo", UiUtils.getServiceLogo((String) (orgTitle.isPresent() ? orgTitle.value : "")));
                Optional2 orgId = bill.getOrg().getId();
                // type carries the org id, which is also empty when absent.
                bundle.putString("type", (String) (orgId.isPresent() ? orgId.value : ""));
                bundle.putParcelable("data", bill);
                ViewUtils.navigate(frg.getView(), R.id.billAllServicesQrFrg, R.id.billConfirmNoMainFrg, bundle);
                return;
            }
            case 4:
                // Violation filters are handed unchanged to the fragment's static handler.
                ViolationHistoryFrg.onFiltersLoaded((ViolationHistoryFrg) this.owner, (Event) value);
                return;
            case 5: {
                // The card transfer: success opens its receipt, failure shows the first error.
                TransferCardFrg frg = (TransferCardFrg) this.owner;
                Event event = (Event) value;
                Integer status = event.status;
                List<ErrorsModel> errors = event.errors;
                CardTransferModel transfer = (CardTransferModel) event.getContentIfNotHandled();
                if (transfer == null || frg.binding == null) {
                    return;
                }
                frg.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(frg.binding.submitButton, false);
                // A 200 or 201 opens the receipt with the transfer and the fragment's
                // isBackStateNull flag; any other status shows the first error in a dialog.
                if (status == 200 || status == 201) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", transfer);
                    bundle.putBoolean("is_back_state_null", frg.isBackStateNull);
                    ViewUtils.navigate(frg.getView(), R.id.transferCardFrg, R.id.receiptCardFrg, bundle);
                    return;
                }
                ApplicationC.showMessageDialog(frg.requireActivity(), errors.get(0).getDetailLocale());
                return;
            }
            // Every caseIndex outside 0 to 5 lands here, so such an observer needs a
            // HistoryVegetableFrg owner.
            default:
                HistoryVegetableFrg.handleHistoryResponse((HistoryVegetableFrg) this.owner, (Event) value);
                return;
        }
    }
}
