/*
 * LiveData observer shared by several screens, where the index given at construction picks both
 * the fragment type the host is cast to and how each Event is handled. Index 0 handles a bill
 * lookup from the QR screen, 1 stores plate enums and loads violation orders, and 2 refreshes the
 * cached vegetable purchase history. Any other index updates the profile's merchant state. Each
 * branch acts on the content only when getContentIfNotHandled returns non-null and the fragment's
 * binding is set.
 */
package app.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dao.ModelIndexDao;
import app.dialog.BottomSheetHelper;
import app.response.Event;
import adapters.TextBindingAdapter;

public final class ResponseObserver implements Observer {
    public final int index;
    public final Object host;

    public ResponseObserver(Fragment fragment, int index) {
        this.index = index;
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0: {
                BillAllServicesQrFrg fragment = (BillAllServicesQrFrg) host;
                Event status = (Event) value;
                String argQr = BillAllServicesQrFrg.ARG_QR;
                Objects.requireNonNull(fragment);
                Integer responseStatus = status.status;
                List<ErrorsModel> errors = status.errors;
                ModelDataSingle ds = (ModelDataSingle) status.getContentIfNotHandled();
                // Both checks must pass before the dialog is dismissed, so null content or a
                // missing binding leaves the bottom sheet open.
                if (ds != null && fragment.binding != null) {

                    BottomSheetHelper bottomSheetHelper = fragment.dialog;
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.dismissDialog();
                    }

                    // On a 200 status, the returned data is put under "data" for the receipt
                    // screen. The cast requires that data to implement Parcelable.
                    if (responseStatus == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", (Parcelable) ds.getData());
                        ViewUtils.navigateFromWithBundle(fragment.getView(), R.id.billAllServicesQrFrg, R.id.billReceiptV2Frg, bundle);
                    } else {
                        // On any other status, the snackbar shows the first error's localized
                        // detail, so the errors list must hold at least one entry.
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
                    }

                }
                break;
            }
            case 1: {
                ViolationHistoryFrg fragment = (ViolationHistoryFrg) host;
                Event status = (Event) value;
                // Refreshing stops whenever the binding exists, even when the content is null or
                // was already handled.
                if (fragment.binding != null) {
                    fragment.swipeRefresh.setRefreshing(false);
                }
                Integer responseStatus = status.status;
                EnumPlateModel enumPlateModel = (EnumPlateModel) status.getContentIfNotHandled();
                if (enumPlateModel != null && fragment.binding != null) {
                    fragment.toolbar.setLoading(false);
                    if (responseStatus == 200) {
                        // On a 200 status, the plates are saved to preferences under "enum_plate"
                        // and handed to the adapter before violation orders are loaded.
                        PreferenceUtil.putObject(fragment.requireContext(), "enum_plate", enumPlateModel);
                        fragment.adapter.plate = enumPlateModel;
                        fragment.loadViolationOrders();
                    }
                }
                break;
            }
            case 2: {
                HistoryVegetableFrg fragment = (HistoryVegetableFrg) host;
                Event status = (Event) value;
                String serviceName = HistoryVegetableFrg.service;
                Objects.requireNonNull(fragment);
                Objects.requireNonNull(status);
                ModelListIndex listIndex = (ModelListIndex) status.getContentIfNotHandled();
                if (listIndex != null && fragment.binding != null) {
                    if (status.status == 200) {
                        List list = new ArrayList();
                        // The cache is refreshed when the adapter holds loaded rows, when no items
                        // are cached, or when the first fetched record's updated time differs from
                        // the first cached item's. Example: an empty or loading adapter, with both
                        // first entries showing the same updated time, skips the refresh and only
                        // hides the loading state.
                        if (!fragment.adapter.empty && !fragment.adapter.loading ||
                                fragment.items.isEmpty() ||
                                !listIndex.getRecords().isEmpty() &&
                                        !Objects.equals(fragment.items.get(0).getUpdated(), ((PurchaseModel) listIndex.getRecords().get(0)).getUpdated())) {
                            fragment.loadedRecords.clear();
                            fragment.loadedRecords.addAll(listIndex.getRecords());
                            // Existing adapter rows are placed ahead of the new records so earlier
                            // pages are kept. Otherwise the adapter is marked not empty and
                            // loading, and the list holds only the fetched records.
                            if (!fragment.adapter.empty && !fragment.adapter.loading) {
                                list.addAll(fragment.adapter.items);
                            } else {
                                fragment.adapter.empty = false;
                                fragment.adapter.loading = true;
                            }
                            list.addAll(fragment.loadedRecords);
                            String recordsJson = TextBindingAdapter.toJson(list);
                            // A positive count means a cache row already exists for this tag, so
                            // that row is updated under the id from indexOfRequest. Otherwise a
                            // new row is inserted. In both paths the history is then reloaded from
                            // the cache.
                            if (fragment.viewModel.getServiceCount(fragment.tag) > 0) {
                                ModelListIndexDashboardEnt ent = new ModelListIndexDashboardEnt(((ModelIndexDao) fragment.viewModel.store.dao).indexOfRequest(fragment.tag), fragment.tag, TextBindingAdapter.toJson(listIndex.getAttachment()), recordsJson, true);
                                ((ModelIndexDao) fragment.viewModel.store.dao).updateDashboard(ent);
                                fragment.loadCachedHistory();
                            } else {
                                ModelListIndexDashboardEnt ent = new ModelListIndexDashboardEnt(fragment.tag, TextBindingAdapter.toJson(listIndex.getAttachment()), recordsJson, true);
                                ((ModelIndexDao) fragment.viewModel.store.dao).insertDashboard(ent);
                                fragment.loadCachedHistory();
                            }
                        } else {
                            // Nothing has changed, so no cache write happens and only the loading
                            // state is hidden.
                            fragment.hideLoadingState();
                        }
                    } else {
                        // A non-200 status also just hides the loading state, without touching the
                        // cache.
                        fragment.hideLoadingState();
                    }
                }
                break;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) host;
                Event ev = (Event) value;
                int defaultState = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                Boolean bool = (Boolean) ev.getContentIfNotHandled();
                if (bool != null && fragment.binding != null) {
                    // The unboxed flag becomes the profile's merchant state, and invalidateAll
                    // makes the binding re-evaluate all of its expressions.
                    fragment.stateMerchant = bool;
                    fragment.binding.invalidateAll();
                }
                break;
            }
        }
    }
}
