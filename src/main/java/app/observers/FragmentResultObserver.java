/*
 * Dispatches one LiveData result to one of several fragments, with the stored fragment and int
 * type choosing the branch, as in the result handler. Cases 0, 1 and 3 build rows from a response
 * and set them on a bottom-sheet adapter, and cases 1 and 3 also save the response under
 * "gateway_summery". Cases 2 and 4 open a returned link or show the error message, hiding a
 * loading animation either way. The default branch reads the value as a bare Boolean loading flag
 * for the bill screen's toolbar.
 */
package app.observers;

import android.view.View;

import ir.normevia.idpay.services.model.LinkSingleModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import app.dialog.BottomSheetHelper;
import app.response.Event;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * The fragment passed in must match the class its type expects, or the cast in onChanged throws.
 */
public final class FragmentResultObserver implements Observer {

    public final Object fragment;
    public final int type;


    public FragmentResultObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which fragment receives the result
    @Override
    public final void onChanged(Object o) {
        // The case labels are not in numeric order; matching is by value, so their order has no
        // effect.
        switch (type) {
            case 0:

                CreateAccountBFrg createAccount = (((CreateAccountBFrg) (fragment)));

                Event<ProfileProvincesResponse> eventProfileProvinces
                        = (Event<ProfileProvincesResponse>) o;

                Integer status = eventProfileProvinces.status;
                ProfileProvincesResponse response = eventProfileProvinces.getContentIfNotHandled();

                if (response != null) {
                    // Only a 200 with non-null data stores the provinces on the fragment and fills
                    // the helper sheet; any other status leaves both as they were.
                    if (status == 200 && response.getData() != null) {

                        createAccount.provinces = response.getData();
                        BottomSheetHelper sheet = createAccount.helperDialog;
                        ArrayList<RowsSheetModel<CreateAccountBFrg.PickerType>> rows = createAccount.toRowsModels(response.getData());
                        sheet.adapter.setRows(rows);

                    } else {
                        eventProfileProvinces.status.intValue();
                    }
                }
                break;
            case 2:

                NotifTransactionFrg notifTransaction = (NotifTransactionFrg) (fragment);
                Event<LinkSingleModel> linkEvent = (Event<LinkSingleModel>) o;

                // Here the status is checked before getContentIfNotHandled, so a non-200 shows the
                // message without taking the content, and a 200 with null content leaves the
                // loading animation visible.
                if (notifTransaction.binding != null) {
                    if (linkEvent.status == 200) {
                        LinkSingleModel model = linkEvent.getContentIfNotHandled();
                        if (model != null) {
                            ViewUtils.openLink(notifTransaction.requireActivity(), model.getLink());
                            notifTransaction.binding.loadingAnimation.setVisibility(View.GONE);
                        }
                    } else {
                        ApplicationC.showSnackbar(notifTransaction.requireActivity(), null, linkEvent.message);
                        notifTransaction.binding.loadingAnimation.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:

                UpdateCampaignFrg updateCampaign = (((UpdateCampaignFrg) (fragment)));

                Event<ModelListIndex> campaignEvent = (Event<ModelListIndex>) o;

                Integer campaignStatus = campaignEvent.status;
                ModelListIndex index = campaignEvent.getContentIfNotHandled();

                // All three conditions must hold; the index is saved under "gateway_summery"
                // before the campaign sheet rows are rebuilt from it.
                if (index != null && updateCampaign.binding != null && campaignStatus == 200) {
                    PreferenceUtil.putObject(updateCampaign.requireContext(), "gateway_summery", index);
                    BottomSheetHelper sheet = updateCampaign.sheetDialog;
                    ArrayList<RowsSheetModel<UpdateCampaignFrg.CampaignFieldType>> rows = updateCampaign.toGatewaySheetItems(index);
                    sheet.adapter.setRows(rows);
                }

                break;
            case 3:

                StorePlanFrg storePlan = (((StorePlanFrg) (fragment)));
                Event<ModelListIndex> p = (Event<ModelListIndex>) o;

                ModelListIndex model2 = p.getContentIfNotHandled();

                if (model2 != null && storePlan.binding != null) {

                    Integer status2 = p.status;

                    // equals compares with a boxed 200, giving the same result as the unboxed
                    // checks in the other branches; a non-200 has still taken the content and does
                    // nothing more.
                    if (status2.equals(200)) {
                        PreferenceUtil.putObject(storePlan.requireContext(), "gateway_summery", model2);

                        ArrayList<RowsSheetModel<StorePlanFrg.ItemTag>> x = storePlan.buildGatewayRows(model2);

                        storePlan.dialog.adapter.setRows(x);
                    }


                }
                break;
            case 4:

                NoticeWalletFrg noticeWallet = (((NoticeWalletFrg) (fragment)));

                Event<LinkSingleModel> event1 = (Event<LinkSingleModel>) o;
                LinkSingleModel model1 = event1.getContentIfNotHandled();
                // Returning has the same effect as break here; both outcomes below hide the lottie
                // animation.
                if (model1 == null || noticeWallet.binding == null)
                    return;

                Integer status1 = event1.status;
                if (status1 == 200) {

                    ViewUtils.openLink(noticeWallet.requireActivity(), model1.getLink());
                    noticeWallet.binding.lottieView.setVisibility(View.GONE);

                } else {
                    ApplicationC.showSnackbar(noticeWallet.requireActivity(), null, event1.message);
                    noticeWallet.binding.lottieView.setVisibility(View.GONE);
                }
                break;
            default:
                BillMainV2Frg b;
                b = (BillMainV2Frg) (fragment);

                // This payload is a bare Boolean loading flag, not a Event. A null value
                // would throw on unboxing.
                boolean isLoading = (Boolean) o;

                // Any type other than 0 to 4 reaches this branch.
                b.toolbar.setLoading(isLoading);
                break;
        }
    }

}
