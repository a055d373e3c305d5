/*
 * Sends one LiveData emission to a handler for a single fragment, picked by the case id given at
 * construction, and casts the stored owner to the fragment type that case expects. Each branch
 * reads status, message or errors from the Event and takes its content through
 * getContentIfNotHandled. A branch returns without effect when that content is null or, in most
 * branches, when the fragment's binding is null. The branches then reset loading indicators, show
 * a snackbar on failure, or apply the data to the fragment's views, caches or picker rows. Case 3
 * starts a follow-up request whose result goes to a ResponseObserver with case 4.
 */
package app.observer;

import android.view.View;

import app.listeners.ResponseObserver;

import app.listeners2.StoreFileUpdateFragment;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountModelV3;
import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetModel;
import ir.normevia.idpay.services.model.dashboard.wallet.TransactionWalletV3Data;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.dialog.BottomSheetHelper;

/**
 * Hands a network response event to the fragment that registered this observer;
 * the case id selects which fragment and handling applies.
 */
public final class ResponseObserverA implements Observer {
    /**
     * Values 0 to 4 each select one fragment handler in onChanged; any other value reaches the
     * default branch, which expects an UpdateProfileLegalFrg owner.
     */
    public final int caseId;
    /**
     * Kept as Object and cast inside each branch, so an owner whose type does not match caseId
     * throws ClassCastException only when an event arrives, not at construction.
     */
    public final Object owner;

    public ResponseObserverA(Fragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                IndexGatewayFrg target = (IndexGatewayFrg) this.owner;
                Event event = (Event) obj;
                int initialValue = IndexGatewayFrg.INITIAL_VALUE;
                Objects.requireNonNull(target);
                Integer status = event.status;
                String message = event.message;
                Object content = event.getContentIfNotHandled();
                // A cleared binding means the fragment's views are gone, so a response that
                // arrives after that point changes nothing on screen.
                if (content == null || target.binding == null) {
                    return;
                }
                CVTextAnimation textAnimation = target.textAnimation;
                if (textAnimation != null) {
                    textAnimation.showContent(false);
                }
                // Both 200 and 201 count as success. Any other status shows the server message and
                // skips the reload.
                if (status.intValue() != 200 && status.intValue() != 201) {
                    ApplicationC.showSnackbar(target.requireActivity(), null, message);
                    return;
                }
                ApplicationC.showSnackbar(target.requireActivity(), null, target.getString(R.string.action_suc));
                // On success the snackbar confirms the action, and loadGateways(true, true) then
                // refreshes the list.
                target.loadGateways(true, true);
                return;
            case 1:
                StoreFileUpdateFragment target2 = (StoreFileUpdateFragment) this.owner;
                Event event2 = (Event) obj;
                int pickImage = StoreFileUpdateFragment.PICK_IMAGE;
                Objects.requireNonNull(target2);
                Integer status2 = event2.status;
                String message2 = event2.message;
                MessageSingleModel messageSingleModel = (MessageSingleModel) event2.getContentIfNotHandled();
                if (messageSingleModel == null || target2.binding == null) {
                    return;
                }
                // Both loading states are cleared before the status check, so they stop on failure
                // as well as on success.
                target2.storeToolbar.setLoading(false);
                ApplicationC.setContinuationLoading(target2.binding.continueButton, false);
                if (status2.intValue() != 200 && status2.intValue() != 201) {
                    ApplicationC.showSnackbar(target2.requireActivity(), null, message2);
                    return;
                }
                ApplicationC.showSnackbar(target2.requireActivity(), null, target2.getString(R.string.action_suc));
                // On success the fragment is popped from the activity's back stack, which returns
                // the user to the previous screen.
                target2.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 2:
                CashOutWalletFragment target3 = (CashOutWalletFragment) this.owner;
                Event event3 = (Event) obj;
                int unusedCode = CashOutWalletFragment.UNUSED_CODE;
                Objects.requireNonNull(target3);
                Integer status3 = event3.status;
                RecordAccountModelV3 recordAccountModelV3 = (RecordAccountModelV3) event3.getContentIfNotHandled();
                // Null data ends handling even before the binding check, so nothing is cached in
                // that case.
                if (recordAccountModelV3 == null || recordAccountModelV3.getData() == null) {
                    return;
                }
                // The account list is wrapped in a ModelListIndex because both the preference
                // cache and buildAccountRows take that type.
                ModelListIndex<RecordAccountSummeryBModel> modelListIndex = new ModelListIndex<>();
                modelListIndex.setRecords(recordAccountModelV3.getData());
                if (target3.binding == null) {
                    return;
                }
                // Only a 200 with at least one record is used. A non-200 status or an empty list
                // falls through with no change to the UI or the cache.
                if (status3.intValue() == 200 && modelListIndex.getRecords() != null && modelListIndex.getRecords().size() > 0) {
                    // The list is stored under account_summery on every accepted response, before
                    // the branch on loadingAccounts below.
                    ir.normevia.idpay.view.util.PreferenceUtil.putObject(target3.requireContext(), "account_summery", modelListIndex);
                    // When loadingAccounts is false, the new rows replace those in the sheet
                    // dialog. When it is true, the first account becomes the selection in the
                    // input text, walletRecord, accountId and selectedAccount.
                    if (!target3.loadingAccounts) {
                        ArrayList<RowsSheetModel<CashOutWalletFragment.CashOutRowType>> accountRows = target3.buildAccountRows(modelListIndex);
                        target3.sheetDialog.adapter.setRows(accountRows);
                        return;
                    }
                    target3.binding.inputComponent.setInputText(modelListIndex.getRecords().get(0).getTitle());
                    target3.walletRecord.setSelectedAccount(modelListIndex.getRecords().get(0));
                    target3.accountId = modelListIndex.getRecords().get(0).getId();
                    target3.selectedAccount = modelListIndex.getRecords().get(0);
                    return;
                }
                event3.status.intValue();
                return;
            case 3:
                InternetMainFrg target4 = (InternetMainFrg) this.owner;
                Event event4 = (Event) obj;
                int defaultValue = InternetMainFrg.DEFAULT_VALUE;
                Objects.requireNonNull(target4);
                Integer status4 = event4.status;
                String message3 = event4.message;
                OptionInternetModel optionInternetModel = (OptionInternetModel) event4.getContentIfNotHandled();
                if (optionInternetModel == null || target4.binding == null) {
                    return;
                }
                target4.toolbar.setLoading(false);
                // Only 200 counts as success here, so a 201 shows the message as an error.
                if (status4.intValue() != 200) {
                    ApplicationC.showSnackbar(target4.requireActivity(), null, message3);
                    return;
                }
                // The options are stored on the fragment before the logos load, and the later
                // checks read them back through target4.options.
                target4.options = optionInternetModel;
                // Each of the three logos loads only when its option object is present; a missing
                // option leaves its image view unchanged.
                if (optionInternetModel.getMci() != null) {
                    ir.normevia.idpay.view.util.ViewUtils.loadImage(target4.binding.imageTwo, target4.options.getMci().getLogo());
                }
                if (target4.options.getMtn() != null) {
                    ir.normevia.idpay.view.util.ViewUtils.loadImage(target4.binding.imageThree, target4.options.getMtn().getLogo());
                }
                if (target4.options.getRightel() != null) {
                    ir.normevia.idpay.view.util.ViewUtils.loadImage(target4.binding.imageOne, target4.options.getRightel().getLogo());
                }
                // Loading is switched back on because a second request, for order history filtered
                // by type PACKAGE, starts right here.
                target4.toolbar.setLoading(true);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("type", "PACKAGE");
                // The result is observed with the activity as lifecycle owner and handled by a
                // ResponseObserver built with case 4.
                target4.viewModel.loadTopUpList("v2/top-up/orders/history", target4.authHeader, hashMap).observe(target4.requireActivity(), new ResponseObserver(target4, 4));
                return;
            case 4:
                WalletMDocDetailFrg target5 = (WalletMDocDetailFrg) this.owner;
                Event event5 = (Event) obj;
                int zeroValue = WalletMDocDetailFrg.zeroValue;
                Objects.requireNonNull(target5);
                Integer status5 = event5.status;
                List<ErrorsModel> errors = event5.errors;
                ModelDataSingle modelDataSingle = (ModelDataSingle) event5.getContentIfNotHandled();
                if (modelDataSingle == null || target5.binding == null) {
                    return;
                }
                target5.toolbar.setLoading(false);
                // Only 200 counts as success. The failure snackbar reads the first entry of
                // errors, so this path assumes the list has at least one entry.
                if (status5.intValue() != 200) {
                    ApplicationC.showSnackbar(target5.requireActivity(), null, errors.get(0).getDetailLocale());
                    return;
                }
                TransactionWalletV3Data transactionWalletV3Data = (TransactionWalletV3Data) modelDataSingle.getData();
                // Any exception while filling the detail views is printed and ends handling. Views
                // set before the failing call keep their new values.
                try {
                    ir.normevia.idpay.view.util.Optional2 statusId = transactionWalletV3Data.getStatus().getId();
                    boolean hasStatusId = statusId.isPresent();
                    Object emptyText = "";
                    // The amount turns green only when the status id is present and equals
                    // SUCCEED. An absent id is compared as an empty string, which leaves the
                    // colour unchanged.
                    if ("SUCCEED".equals(hasStatusId ? statusId.value : "")) {
                        target5.binding.amountInfo.setNameColor(R.color.green_800);
                    }
                    // The toolbar title is the txt_main_title_detail format string with the track
                    // id filled in.
                    target5.binding.toolbar.setText(String.format(target5.getString(R.string.txt_main_title_detail), transactionWalletV3Data.getTrackId()));
                    target5.binding.trackIdInfo.setName(transactionWalletV3Data.getTrackId());
                    target5.binding.extraInfo.setVisibility(View.GONE);
                    CVTeInfo statusInfo = target5.binding.statusInfo;
                    StringBuilder builder = new StringBuilder()
                            .append(target5.getString(R.string.fr_filter_title_status)).append(" - ");
                    ir.normevia.idpay.view.util.Optional2 statusTitle = transactionWalletV3Data.getStatus().getTitle();
                    // Builds the status label, then " - ", then the status title, or nothing after
                    // the dash when the title is absent.
                    statusInfo.setName(builder.append((String) (statusTitle.isPresent() ? statusTitle.value : emptyText)).toString());
                    target5.binding.dateInfo.setName(ir.normevia.idpay.view.util.ViewUtils.formatDate(transactionWalletV3Data.createdAt, 0));
                    // The amount goes through String.valueOf, then formatNumber, then formatPrice,
                    // in that order.
                    target5.binding.amountInfo.setName(ir.normevia.idpay.view.util.ViewUtils.formatPrice(ir.normevia.idpay.view.util.ViewUtils.formatNumber(String.valueOf(transactionWalletV3Data.getAmount()))));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                UpdateProfileLegalFrg target6 = (UpdateProfileLegalFrg) this.owner;
                Event event6 = (Event) obj;
                int pickImage2 = UpdateProfileLegalFrg.PICK_IMAGE;
                Objects.requireNonNull(target6);
                Integer status6 = event6.status;
                // The content is cast to a raw List of ModelListX, and each element is read as
                // ModelListX inside the loop below.
                List<ModelListX> modelListXList = (List) event6.getContentIfNotHandled();
                if (modelListXList == null) {
                    return;
                }
                // A non-200 status ends handling silently, with no snackbar and no change to the
                // picker.
                if (status6.intValue() != 200) {
                    event6.status.intValue();
                    return;
                }
                BottomSheetHelper pickerDialog = target6.pickerDialog;
                ArrayList arrayList = new ArrayList();
                // Each entry becomes a row with its title, its id as the code, and the fragment's
                // current pickerType as the tag.
                for (ModelListX modelListX : modelListXList) {
                    arrayList.add(new RowsSheetModel.Builder().setTitle(modelListX.getTitle()).setCode(modelListX.getId()).setTag(target6.pickerType).build());
                }
                // The picker's rows are replaced as a whole by the newly built list.
                pickerDialog.adapter.setRows(arrayList);
                return;
        }
    }
}
