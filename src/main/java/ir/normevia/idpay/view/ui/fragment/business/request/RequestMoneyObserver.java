/*
 * Routes each LiveData event to one of three fragments, picked by the kind given at construction.
 * Kind 0 fills the request-money contact list from a cached business entity. Kind 1 saves a
 * gateway summary and refreshes the sheet rows of a store file update fragment. Any other kind
 * merges a taxi payment history page into a cached dashboard row. Each branch reads the event
 * content once through getContentIfNotHandled, and the target is cast per branch, so a kind that
 * does not match the fragment passed in fails with a ClassCastException.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.listeners2.StoreFileUpdateFragment;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

import app.dao.ModelIndexDao;

import adapters.TextBindingAdapter;

import app.adapter.TaxiPaymentAdapter;
import app.adapter.ContactAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Shared observer for several fragments; kind selects which fragment's response is handled.
public final class RequestMoneyObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 are matched explicitly, and every other value falls
     * through to the taxi history branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside onChanged to the fragment type that kind expects.
     */
    public final Object target;

    public RequestMoneyObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                RequestMoneyStep1Fragment requestMoneyStep1Fragment = (RequestMoneyStep1Fragment) this.target;
                Event event = (Event) obj;
                // The binding is checked before the content is read, so an event that arrives
                // after the view is gone is not consumed by this branch.
                if (requestMoneyStep1Fragment.binding != null) {
                    ModelListIndexBusinessEnt modelListIndexBusinessEnt = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
                    if (modelListIndexBusinessEnt != null) {
                        requestMoneyStep1Fragment.adapter.isSearch = false;
                        requestMoneyStep1Fragment.toolbar.setLoading(false);
                        requestMoneyStep1Fragment.refreshLayout.setRefreshing(false);
                        List records = (List) modelListIndexBusinessEnt.getRecordsConverted(new ContactListToken(requestMoneyStep1Fragment).getType(), true);
                        // An empty result keeps the contacts already shown, although loading and
                        // refreshing have already been switched off above.
                        if (!records.isEmpty()) {
                            ContactAdapter contactAdapter = requestMoneyStep1Fragment.adapter;
                            // Both the full list and the filtered list are emptied and then
                            // refilled with the same records, so a later search starts from fresh
                            // data; for example, 12 records show "12" followed by the R.string.to
                            // text.
                            contactAdapter.contacts.clear();
                            contactAdapter.filteredContacts.clear();
                            contactAdapter.notifyDataSetChanged();
                            ContactAdapter contactAdapter2 = requestMoneyStep1Fragment.adapter;
                            contactAdapter2.getItemCount();
                            int size = records.size();
                            contactAdapter2.contacts.addAll(0, records);
                            contactAdapter2.filteredContacts.addAll(0, records);
                            contactAdapter2.notifyDataSetChanged();
                            requestMoneyStep1Fragment.binding.secondaryText.setText(requestMoneyStep1Fragment.adapter.filteredContacts.size() + requestMoneyStep1Fragment.getString(R.string.to));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StoreFileUpdateFragment storeFileUpdateFragment = (StoreFileUpdateFragment) this.target;
                Event event2 = (Event) obj;
                int i = StoreFileUpdateFragment.PICK_IMAGE;
                Objects.requireNonNull(storeFileUpdateFragment);
                Integer num = event2.status;
                ModelListIndex modelListIndex = (ModelListIndex) event2.getContentIfNotHandled();
                // Here the content is read before the binding check, so when the view is gone the
                // event is spent and dropped.
                if (modelListIndex == null || storeFileUpdateFragment.binding == null) {
                    return;
                }
                // Only status 200 saves the summary under "gateway_summery" and rebuilds the sheet
                // rows; any other status leaves the sheet as it was.
                if (num.intValue() == 200) {
                    PreferenceUtil.putObject(storeFileUpdateFragment.requireContext(), "gateway_summery", modelListIndex);
                    ArrayList<RowsSheetModel<StoreFileUpdateFragment.SheetTag>> sheetModels = storeFileUpdateFragment.toSheetModels(modelListIndex);
                    storeFileUpdateFragment.sheetDialog.adapter.setRows(sheetModels);
                }
                return;
            default:
                HistoryTaxiFrg historyTaxiFrg = (HistoryTaxiFrg) this.target;
                Event event3 = (Event) obj;
                int i2 = HistoryTaxiFrg.START_VALUE;
                Objects.requireNonNull(historyTaxiFrg);
                Integer num2 = event3.status;
                ModelListIndexV2<PaymentTaxiModel> modelListIndexV2 = (ModelListIndexV2) event3.getContentIfNotHandled();
                if (modelListIndexV2 == null || historyTaxiFrg.binding == null) {
                    return;
                }
                if (num2.intValue() == 200) {
                    List arrayList = new ArrayList();
                    TaxiPaymentAdapter taxiPaymentAdapter = historyTaxiFrg.adapter;
                    // In selectable or loading mode with items already shown, a response that is
                    // empty, or whose first created_at equals the first shown item's, counts as no
                    // new data: the loading state is hidden and the cache is left alone.
                    if ((taxiPaymentAdapter.selectable || taxiPaymentAdapter.loading) && !historyTaxiFrg.items.isEmpty() && (modelListIndexV2.getData().isEmpty() || Objects.equals(historyTaxiFrg.items.get(0).getCreated_at(), modelListIndexV2.getData().get(0).getCreated_at()))) {
                        historyTaxiFrg.hideLoadingState();
                        return;
                    }
                    historyTaxiFrg.loadedRecords.clear();
                    historyTaxiFrg.loadedRecords.addAll(modelListIndexV2.getData());
                    TaxiPaymentAdapter taxiPaymentAdapter2 = historyTaxiFrg.adapter;
                    // In selectable or loading mode only this page is stored, and the flags become
                    // selectable false and loading true; otherwise the page is appended after the
                    // adapter's current items, which is how later pages accumulate.
                    if (taxiPaymentAdapter2.selectable || taxiPaymentAdapter2.loading) {
                        taxiPaymentAdapter2.selectable = false;
                        taxiPaymentAdapter2.loading = true;
                    } else {
                        arrayList.addAll(taxiPaymentAdapter2.items);
                    }
                    arrayList.addAll(historyTaxiFrg.loadedRecords);
                    String t = TextBindingAdapter.toJson(arrayList);
                    // A refresh key index above 0 updates the existing row found by
                    // indexOfRequest(tag); an index of 0 or less inserts a new row.
                    if (historyTaxiFrg.viewModel.appConfig.dao.indexOfRefreshKey(historyTaxiFrg.tag) > 0) {
                        ModelIndexDao modelIndexDao = (ModelIndexDao) historyTaxiFrg.viewModel.appConfig.dao;
                        String str = historyTaxiFrg.tag;
                        modelIndexDao.updateDashboard(new ModelListIndexDashboardEnt(modelIndexDao.indexOfRequest(str), historyTaxiFrg.tag, TextBindingAdapter.toJson(modelListIndexV2.getMeta()), t, true));
                        // The list is reloaded from the cache, so the UI shows the stored JSON
                        // rather than the raw response.
                        historyTaxiFrg.loadCachedHistory();
                        return;
                    }
                    ((ModelIndexDao) historyTaxiFrg.viewModel.appConfig.dao).insertDashboard(new ModelListIndexDashboardEnt(historyTaxiFrg.tag, TextBindingAdapter.toJson(modelListIndexV2.getMeta()), t, true));
                    historyTaxiFrg.loadCachedHistory();
                    return;
                }
                // A non-200 status only ends the loading state; the cache is not touched.
                historyTaxiFrg.hideLoadingState();
                return;
        }
    }
}
