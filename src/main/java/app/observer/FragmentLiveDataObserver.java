/*
 * Serves as one LiveData observer shared by several screens. The kind chosen at construction
 * decides which fragment type target is cast to and which response handler runs. Each branch
 * unwraps an Event, takes its content through getContentIfNotHandled, and updates the fragment
 * only when that content is present; most branches also require a live view binding. Kinds 0 to 5
 * handle the gateway, store plan, deposit statistics, wallet records, bill inquiry and wallet
 * balance responses, and every other kind falls to the terms list of UpdateProfileNaturalFrg.
 */
package app.observer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.WalletMobileBinding;
import app.adapter.WalletMobileAdapter;
import app.response.Event;
import app.dialog.BottomSheetHelper;

public final class FragmentLiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged. A kind that does not match the fragment passed in makes the
     * cast in that branch throw ClassCastException.
     */
    public final int kind;
    /**
     * Kept as Object so one field can hold any of the handled fragment types.
     */
    public final Object target;

    public FragmentLiveDataObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0 -> {
                UpdateGatewayFrg fragment = (UpdateGatewayFrg) target;
                Event event = (Event) arg;
                Integer status = event.status;
                String message = event.message;
                RetrieveGatewayModel model = (RetrieveGatewayModel) event.getContentIfNotHandled();
                // Nothing changes, not even the spinners, unless content is present and the view
                // exists. A 200 stores the model and fills the form, and any other status shows
                // the event message.
                if (model != null && fragment.binding != null) {
                    fragment.toolbar.setLoading(false);
                    fragment.wageLoading.setVisibility(View.GONE);
                    fragment.gatewayLoading.setVisibility(View.GONE);
                    if (status.intValue() == 200) {
                        fragment.gatewayModel = model;
                        fragment.fillGatewayForm(model);
                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                    }
                }
            }
            case 1 -> {
                CreateStorePlanFrg fragment = (CreateStorePlanFrg) target;
                Event event = (Event) arg;
                Integer status = event.status;
                ModelListIndex index = (ModelListIndex) event.getContentIfNotHandled();
                // Only a 200 with content is used. The index is cached in preferences under
                // "gateway_summery" before the rows built from it replace the sheet's rows.
                if (index != null && fragment.binding != null && status.intValue() == 200) {
                    PreferenceUtil.putObject(fragment.requireContext(), "gateway_summery", index);
                    ArrayList<RowsSheetModel<CreateStorePlanFrg.SheetType>> rows = fragment.buildGatewayRows(index);
                    fragment.sheet.adapter.setRows(rows);
                }
            }
            case 2 -> {
                TransactionDepositFrg fragment = (TransactionDepositFrg) target;
                Event event = (Event) arg;
                Integer status = event.status;
                StatisticsModel model = (StatisticsModel) event.getContentIfNotHandled();
                // invalidateAll makes the binding re-evaluate its expressions, so the newly stored
                // statisticsModel is picked up.
                if (model != null && fragment.binding != null && status.intValue() == 200) {
                    fragment.statisticsModel = model;
                    fragment.binding.invalidateAll();
                }
            }
            // Wallet record handling lives in IndexWalletRFrg itself, and the event is passed
            // through unchanged.
            case 3 -> IndexWalletRFrg.onRecordsLoaded((IndexWalletRFrg) target, (Event) arg);
            case 4 -> {
                BillServicesV2Frg fragment = (BillServicesV2Frg) target;
                Event event = (Event) arg;
                Integer status = event.status;
                List errors = event.errors;
                ModelDataListSingle single = (ModelDataListSingle) event.getContentIfNotHandled();
                if (single != null && fragment.binding != null) {
                    // The continue button stops loading for any status, as long as content arrived
                    // and the view exists.
                    ApplicationC.setContinuationLoading(fragment.continueButton, false);
                    if (status.intValue() == 200) {
                        // Only the first bill in the list is inspected.
                        RowBillV2Model model = (RowBillV2Model) single.getData().get(0);
                        if (model.getStatus() != null) {
                            Optional2 statusId = model.getStatus().getId();
                            // An absent status id counts as an empty string, which equals neither
                            // SUCCEED nor PENDING, so such a bill goes to the confirm screen. Ids
                            // SUCCEED or PENDING instead fall through to a snackbar with the
                            // bill's status message.
                            if (!((String) (statusId.isPresent() ? statusId.value : "")).equals("SUCCEED")) {
                                Optional2 pendingId = model.getStatus().getId();
                                if (!((String) (pendingId.isPresent() ? pendingId.value : "")).equals("PENDING")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", fragment.title);
                                    bundle.putInt("logo", fragment.logoService);
                                    bundle.putString("type", fragment.type);
                                    bundle.putParcelable("data", (Parcelable) single.getData().get(0));
                                    ViewUtils.NAV(fragment.getView(), R.id.billServicesV2, R.id.billConfirmMainFrg, bundle);
                                    // Returning here skips the status message snackbar below.
                                    return;
                                }
                            }
                        }
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, model.getStatusMessage());
                    } else if (status.intValue() == 204) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.no_bill));
                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                    }
                }
            }
            case 5 -> {
                WalletMobileFrg fragment = (WalletMobileFrg) target;
                Event event = (Event) arg;
                Integer status = event.status;
                String message = event.message;
                ModelDataSingle single = (ModelDataSingle) event.getContentIfNotHandled();
                if (single != null && fragment.binding != null) {
                    if (status.intValue() == 200) {
                        // The balance is saved under "balance" before the null check below.
                        fragment.balance = ((RecordIndexWalletModel) single.getData()).getBalance();
                        PreferenceUtil.putPreference(fragment.requireContext(), "balance", fragment.balance);
                        String balance = fragment.balance;
                        if (balance != null) {
                            WalletMobileBinding binding = fragment.binding;
                            // Read into a local so the check and the use refer to the same
                            // binding.
                            if (binding != null) {
                                binding.titleText.setText(ViewUtils.formatAmount(ViewUtils.normalizeAmount(balance)));
                                fragment.walletModel = (RecordIndexWalletModel) single.getData();
                                fragment.walletId = ((RecordIndexWalletModel) single.getData()).id;
                                fragment.walletNo = ((RecordIndexWalletModel) single.getData()).getWalletNo();
                                WalletMobileAdapter adapter = fragment.adapter;
                                // The page is reloaded only when the adapter holds exactly one
                                // item; an adapter with three items, for example, is left as it
                                // is.
                                if (adapter != null && adapter.items.size() == 1) {
                                    fragment.loadPage(fragment.currentPage);
                                }
                            }
                        }
                    } else if (status.intValue() != 401) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                    }
                }
            }
            default -> {
                // Any kind other than 0 to 5, including negatives, lands here. Unlike the other
                // branches, this one does not check the view binding.
                UpdateProfileNaturalFrg fragment = (UpdateProfileNaturalFrg) target;
                Event event = (Event) arg;
                Integer status = event.status;
                List list = (List) event.getContentIfNotHandled();
                if (list != null) {
                    if (status.intValue() == 200) {
                        BottomSheetHelper sheet = fragment.termsDialog;
                        ArrayList rows = new ArrayList<>();
                        for (ModelListX item : (List<ModelListX>) list) {
                            // Each list entry becomes a sheet row with its title, its id as the
                            // code and the fragment's selectedType as the tag, in the list's
                            // order.
                            rows.add(new RowsSheetModel.Builder().setTitle(item.getTitle()).setCode(item.getId())
                                    .setTag(fragment.selectedType).build());
                        }
                        sheet.adapter.setRows(rows);
                    } else {
                        event.status.intValue();
                    }
                }
            }
        }
    }
}
