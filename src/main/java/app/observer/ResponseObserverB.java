/*
 * Sends one LiveData emission to a handler for a single fragment, picked by the case id given at
 * construction, and casts the stored owner to that case's fragment. The handlers refresh cached
 * gateway or contact lists in the local database and then reload the screen from it. Other
 * handlers validate a bill and navigate to its confirmation, show a payment sheet or a receipt for
 * a highway debt query, open a cash-in link, or clear preferences and all tables and restart at
 * the splash screen. Cases 2 and 5 hand the event to static handlers on their fragments. The other
 * cases return without effect when the content is null or the binding is cleared.
 */
package app.observer;

import app.listeners.FragmentClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.listeners2.StoreFileUpdateFragment;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListIndexSingle;
import ir.normevia.idpay.services.model.business.wallet.CashInModel;
import ir.normevia.idpay.services.model.dashboard.bills.ValidationBillV2Model;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.profile.ModelRevoke;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;

import app.dao.ModelIndexDao;

import app.adapter.GatewayAdapter;

import app.dialog.BottomSheetHelper;

import app.callbacks.PaymentClickListener;

import app.databinding.SheetWalletAmountBinding;
import app.databinding.WalletIncreaseMobileBinding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a network response event to the fragment that registered this observer;
 * the case id selects which fragment and handling applies.
 */
public final class ResponseObserverB implements Observer {
    /**
     * Values 0 to 6 each select one fragment handler in onChanged; any other value reaches the
     * default branch, which expects a ProfileFragment owner.
     */
    public final int caseId;
    /**
     * Cast inside each branch, so an owner whose type does not match caseId fails with
     * ClassCastException only when an event arrives.
     */
    public final Object owner;

    public ResponseObserverB(Fragment owner, int caseId) {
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
                ModelListIndex modelListIndex = (ModelListIndex) event.getContentIfNotHandled();
                if (modelListIndex == null || target.binding == null) {
                    return;
                }
                // Only status 200 updates the cache and reloads. Any other status just stops
                // loading on the fragment.
                if (status.intValue() == 200) {
                    // The server's total count is stored under the key gateway before the records
                    // are merged.
                    ApplicationC.putCountItem(target.requireContext(), "gateway", modelListIndex.getAttachment().getTotalCount());
                    ArrayList arrayList = new ArrayList();
                    // records is replaced by this response's records rather than appended to.
                    target.records.clear();
                    target.records.addAll(modelListIndex.getRecords());
                    GatewayAdapter gatewayAdapter = target.adapter;
                    // The adapter's own gateways are placed ahead of the records only while both
                    // flags are false. The else branch sets isChecked and this handler never
                    // clears it, so later responses here skip them too.
                    if (!gatewayAdapter.busy && !gatewayAdapter.isChecked && target.currentPage > initialValue) {
                        // The merged list is the adapter's current gateways followed by this
                        // page's records, and that list is what gets serialized into the cache.
                        arrayList.addAll(gatewayAdapter.gateways);
                    } else {
                        gatewayAdapter.busy = false;
                        gatewayAdapter.isChecked = true;
                    }
                    arrayList.addAll(target.records);
                    String recordsJson = adapters.TextBindingAdapter.toJson(arrayList);
                    // If a cache row for className exists, it is updated with the id from
                    // countRecordsAlt; otherwise a new row is inserted. Either way,
                    // loadLocalGateways then reloads the screen from the local store, not from
                    // this response.
                    if (target.viewModel.countRecords(target.className) > 0) {
                        ModelListIndexBusinessEnt modelListIndexBusinessEnt = new ModelListIndexBusinessEnt(target.viewModel.countRecordsAlt(target.className), target.className, adapters.TextBindingAdapter.toJson(modelListIndex.getAttachment()), recordsJson, true);
                        target.viewModel.serviceHolder.dao.updateBusiness(modelListIndexBusinessEnt);
                        target.loadLocalGateways();
                        return;
                    }
                    ModelListIndexBusinessEnt modelListIndexBusinessEnt2 = new ModelListIndexBusinessEnt(target.className, adapters.TextBindingAdapter.toJson(modelListIndex.getAttachment()), recordsJson, true);
                    target.viewModel.serviceHolder.dao.insertBusiness(modelListIndexBusinessEnt2);
                    target.loadLocalGateways();
                    return;
                }
                target.stopLoading();
                return;
            case 1:
                RequestMoneyStep1Fragment target2 = (RequestMoneyStep1Fragment) this.owner;
                Event event2 = (Event) obj;
                String className = RequestMoneyStep1Fragment.CLASS_NAME;
                Objects.requireNonNull(target2);
                int status2 = event2.status;
                ModelListIndexSingle modelListIndexSingle = (ModelListIndexSingle) event2.getContentIfNotHandled();
                if (modelListIndexSingle == null || target2.binding == null) {
                    return;
                }
                // Search mode, toolbar loading and pull-to-refresh are all cleared before the
                // status check, so they stop on every non-null response.
                target2.adapter.isSearch = false;
                target2.toolbar.setLoading(false);
                target2.refreshLayout.setRefreshing(false);
                // A non-200 status or missing records leaves the contact lists and the cache
                // untouched.
                if (status2 != 200 || modelListIndexSingle.getRecords() == null) {
                    return;
                }
                Object records = modelListIndexSingle.getRecords();
                ContactModels contactModels = target2.contactModels;
                ArrayList contactsWithAccounts = new ArrayList();
                try {
                    // records are keyed by normalized mobile number
                    JSONObject recordsObject = new JSONObject(adapters.TextBindingAdapter.toJson(records));
                    // Each phone contact whose normalized mobile number is a key in the records
                    // yields a new ContactModel. It combines the server's id and optional picture
                    // with the local name and mobile. Contacts with no matching key are skipped.
                    for (int index = 0; index < contactModels.getContactMainList().size(); index++) {
                        if (recordsObject.has(ir.normevia.idpay.view.util.ViewUtils.normalizeMobile(((ContactModel) contactModels.getContactMainList()
                                .get(index)).getMobile()))) {
                            JSONObject contactObject = recordsObject.getJSONObject(ir.normevia.idpay.view.util.ViewUtils.normalizeMobile(((ContactModel) contactModels.getContactMainList()
                                    .get(index)).getMobile()));
                            Objects.toString(contactObject.has("picture") ? contactObject.get("picture") : null);
                            ContactModel contactModel = new ContactModel(contactObject.getString("id"),
                                    ((ContactModel) contactModels.getContactMainList().get(index)).getName(),
                                    ((ContactModel) contactModels.getContactMainList().get(index)).getMobile(),
                                    contactObject.has("picture") ? contactObject.getString("picture") : null,
                                    false, true);
                            contactsWithAccounts.add(contactModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With no matches, the contact lists and the cache stay as they were.
                if (contactsWithAccounts.isEmpty()) {
                    return;
                }
                ModelAttachment attachment = modelListIndexSingle.getAttachment();
                // When every match is already in filteredContacts, handling stops here, so the
                // same matches are not put in front of contactList a second time.
                if (target2.filteredContacts.containsAll(contactsWithAccounts)) {
                    return;
                }
                target2.filteredContacts.clear();
                target2.filteredContacts.addAll(contactsWithAccounts);
                // The matches are inserted at the front of contactList, ahead of its existing
                // entries, and the whole list is then serialized for the cache.
                target2.contactList.addAll(0, contactsWithAccounts);
                String contactsJson = adapters.TextBindingAdapter.toJson(target2.contactList);
                // The cache row under the key ContactFragment is updated, using the id from
                // indexOfCardKey, when lookupId reports one exists; otherwise a new row is
                // inserted. fetchContacts then reloads from that cache.
                if (target2.viewModel.store.dao.lookupId("ContactFragment") > 0) {
                    ModelListIndexBusinessEnt modelListIndexBusinessEnt3 = new ModelListIndexBusinessEnt(target2.viewModel.store.dao.indexOfCardKey("ContactFragment"), "ContactFragment", adapters.TextBindingAdapter.toJson(attachment), contactsJson, true);
                    target2.viewModel.store.dao.updateBusiness(modelListIndexBusinessEnt3);
                    target2.fetchContacts();
                    return;
                }
                ModelListIndexBusinessEnt modelListIndexBusinessEnt4 = new ModelListIndexBusinessEnt("ContactFragment", adapters.TextBindingAdapter.toJson(attachment), contactsJson, true);
                target2.viewModel.store.dao.insertBusiness(modelListIndexBusinessEnt4);
                target2.fetchContacts();
                return;
            case 2:
                // Upload results are handled entirely by
                // StoreFileUpdateFragment.handleUploadResult.
                StoreFileUpdateFragment.handleUploadResult((StoreFileUpdateFragment) this.owner, (Event) obj);
                return;
            case 3:
                BillAllServicesFrg target3 = (BillAllServicesFrg) this.owner;
                Event event3 = (Event) obj;
                String argTitle = BillAllServicesFrg.ARG_TITLE;
                Objects.requireNonNull(target3);
                Integer status3 = event3.status;
                List<ErrorsModel> errors = event3.errors;
                ModelDataSingle modelDataSingle = (ModelDataSingle) event3.getContentIfNotHandled();
                if (modelDataSingle == null || target3.binding == null) {
                    return;
                }
                // The continue button's loading is cleared before the status check, so it stops on
                // both outcomes.
                ApplicationC.setContinuationLoading(target3.continueButton, false);
                if (status3.intValue() != 200) {
                    // The error text is the first error's localized detail, or the event message
                    // when the list is null or empty.
                    ApplicationC.showSnackbar(target3.requireActivity(), null, errors != null && !errors.isEmpty() ? errors.get(0).getDetailLocale() : event3.message);
                    return;
                }
                // A non-numeric amount ends handling here, so navigation is reached only when
                // the amount is numeric.
                try {
                    Long.parseLong(((ValidationBillV2Model) modelDataSingle.getData()).getAmount());
                } catch (NumberFormatException e) {
                    // A non-numeric amount shows a fixed error message and never navigates.
                    ApplicationC.showSnackbar(target3.requireActivity(), null, "خطایی در ارتباط با سرور رخ داده");
                    return;
                }
                // The org title fills both the title and the getServiceLogo lookup, and the org id
                // becomes type. An absent value becomes an empty string in each case.
                ValidationBillV2Model validationBillV2Model = (ValidationBillV2Model) modelDataSingle.getData();
                Bundle bundle = new Bundle();
                ir.normevia.idpay.view.util.Optional2 orgTitle = validationBillV2Model.getOrg().getTitle();
                bundle.putString("title", (String) (orgTitle.isPresent() ? orgTitle.value : ""));
                ir.normevia.idpay.view.util.Optional2 orgTitle2 = validationBillV2Model.getOrg().getTitle();
                bundle.putInt("logo", ir.normevia.idpay.view.util.UiUtils.getServiceLogo((String) (orgTitle2.isPresent() ? orgTitle2.value : "")));
                ir.normevia.idpay.view.util.Optional2 orgId = validationBillV2Model.getOrg().getId();
                bundle.putString("type", (String) (orgId.isPresent() ? orgId.value : ""));
                bundle.putParcelable("data", validationBillV2Model);
                // Navigates from the bill services screen to the bill confirmation screen, passing
                // the validated bill as data.
                ir.normevia.idpay.view.util.ViewUtils.navigate(target3.getView(), R.id.billAllServicesFrg, R.id.billConfirmNoMainFrg, bundle);
                return;
            case 4:
                DebtQueryFrg target4 = (DebtQueryFrg) this.owner;
                Event event4 = (Event) obj;
                int defaultIndex = DebtQueryFrg.DEFAULT_INDEX;
                Objects.requireNonNull(target4);
                Integer status4 = event4.status;
                ModelDataSingle modelDataSingle2 = (ModelDataSingle) event4.getContentIfNotHandled();
                if (modelDataSingle2 == null || target4.binding == null) {
                    return;
                }
                target4.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(target4.binding.continueButton, false);
                // Any status other than 200 or 201 opens a custom bottom sheet with the formatted
                // balance instead of a snackbar.
                if (status4.intValue() != 200 && status4.intValue() != 201) {
                    // A new BottomSheetHelper replaces dataHolder each time this branch runs.
                    target4.dataHolder = new BottomSheetHelper<>(target4.requireContext());
                    // Inflated with rootLayout as parent but not attached to it, then shown inside
                    // frameContainer through showCustomSheet.
                    SheetWalletAmountBinding sheetBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(target4.requireContext()), target4.binding.rootLayout, false);
                    sheetBinding.amountText.setText(ir.normevia.idpay.view.util.ViewUtils.formatNumber(target4.balance));
                    ViewGroup viewGroup = sheetBinding.submitButton;
                    // The icon uses a PaymentClickListener with case 5, and the submit button uses
                    // a FragmentClickListener with case 2.
                    sheetBinding.iconView.setOnClickListener(new PaymentClickListener(target4, 5));
                    viewGroup.setOnClickListener(new FragmentClickListener(target4, 2));
                    target4.dataHolder.showCustomSheet(target4.binding.frameContainer, sheetBinding.mRoot);
                    return;
                }
                // On success, the plate, is_finish set to true and the response data go to the
                // highway receipt screen.
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("plate", target4.plate);
                bundle2.putBoolean("is_finish", true);
                bundle2.putParcelable("data", (Parcelable) modelDataSingle2.getData());
                ir.normevia.idpay.view.util.ViewUtils.navigate(target4.getView(), R.id.debtQueryFrg, R.id.receiptDebtHighwayFrg, bundle2);
                return;
            case 5:
                HistoryTaxiFrg.handleHistoryResponse((HistoryTaxiFrg) this.owner, (Event) obj);
                return;
            case 6:
                WalletIncreaseMobileFrg target5 = (WalletIncreaseMobileFrg) this.owner;
                Event event5 = (Event) obj;
                int zeroValue = WalletIncreaseMobileFrg.zeroValue;
                Objects.requireNonNull(target5);
                Integer status5 = event5.status;
                String message = event5.message;
                List<ErrorsModel> errors2 = event5.errors;
                CashInModel cashInModel = (CashInModel) event5.getContentIfNotHandled();
                if (cashInModel == null) {
                    return;
                }
                WalletIncreaseMobileBinding walletIncreaseMobileBinding = target5.binding;
                if (walletIncreaseMobileBinding == null) {
                    return;
                }
                ApplicationC.setContinuationLoading(walletIncreaseMobileBinding.continueButton, false);
                target5.toolbar.setLoading(false);
                // The error text is the first error's localized detail when any exist, otherwise
                // the event message.
                if (status5.intValue() != 200 && status5.intValue() != 201) {
                    if (errors2 != null && errors2.size() > 0) {
                        ApplicationC.showSnackbar(target5.requireActivity(), null, errors2.get(0).getDetailLocale());
                        return;
                    } else {
                        ApplicationC.showSnackbar(target5.requireActivity(), null, message);
                        return;
                    }
                } else if (cashInModel.getLink() == null) {
                    return;
                } else {
                    ir.normevia.idpay.view.util.ViewUtils.openLink(target5.requireActivity(), cashInModel.getLink());
                    return;
                }
            default:
                ProfileFragment target6 = (ProfileFragment) this.owner;
                Event event6 = (Event) obj;
                int defaultState = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(target6);
                Integer status6 = event6.status;
                String message2 = event6.message;
                ModelRevoke modelRevoke = (ModelRevoke) event6.getContentIfNotHandled();
                if (modelRevoke == null || target6.binding == null) {
                    return;
                }
                // Only 200 counts as success; any other status shows the server message and keeps
                // the local data.
                if (status6.intValue() != 200) {
                    ApplicationC.showSnackbar(target6.requireActivity(), null, message2);
                    return;
                }
                // Clears preferences, then all database tables, then starts the splash activity.
                // An exception at any step is printed, and the steps after it are skipped.
                try {
                    ir.normevia.idpay.view.util.PreferenceUtil.clearPreferences(target6.requireContext());
                    target6.appDb.clearAllTables();
                    target6.startActivity(new Intent(target6.requireContext(), SplashActivity.class));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
