/*
 * Reacts to Event responses for five history and store screens, with kind selecting the screen.
 * Each branch consumes the event's content once and skips work when nothing is left to handle. Two
 * branches keep a dashboard cache row through the dao, updating it by id when it exists and
 * inserting it otherwise. The HighwayHistoryFrg case is handed entirely to a static method on that
 * fragment.
 */
package app.listeners2;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.TransportTicketHistoryModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dao.ModelIndexDao;
import app.response.Event;

import adapters.TextBindingAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewModelObserver implements Observer {
    /**
     * Chosen at construction and read on every onChanged call.
     */
    public final int kind;
    public final Object target;

    public ViewModelObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                StoreFileFrg fragment = (StoreFileFrg) target;
                Event<?> event = (Event<?>) o;
                int unused = StoreFileFrg.DEFAULT_FLAG;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                String message = event.message;
                Object response = event.getContentIfNotHandled();
                if (response != null) {
                    // Ends the loading animation whenever there is content, whatever the status.
                    fragment.textAnimation.showContent(false);
                    if (status == 200 || status == 201) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                        // On 200 or 201 the store files reload with (true, true); any other status
                        // shows event.message.
                        fragment.requestStoreFiles(true, true);
                    } else
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
            break;
            case 1:
                // The cast and all handling for this kind happen in
                // HighwayHistoryFrg.handleOrdersResponse.
                HighwayHistoryFrg.handleOrdersResponse((HighwayHistoryFrg) target, (Event<ModelListIndexV2>) o);
                break;
            case 2: {
                MainCardToCardFrg fragment = (MainCardToCardFrg) target;
                Event<ModelListIndexV2> event = (Event<ModelListIndexV2>) o;
                int unused = MainCardToCardFrg.DEFAULT_REQUEST;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                ModelListIndexV2 model2 = event.getContentIfNotHandled();
                if (model2 != null) {
                    if (fragment.binding != null) {
                        // The toolbar stops loading for any status once content and binding exist.
                        fragment.toolbar.setLoading(false);
                        if (status == 200) {
                            // Only status 200 writes the cache; data and meta are stored as JSON
                            // strings.
                            String dataItems = TextBindingAdapter.toJson(model2.getData());
                            // A result above zero updates the existing "source_table" row by the
                            // id from indexOfRequest. Zero or less inserts a new row without an
                            // id.
                            if (fragment.mainViewModel.serviceHolder.dao.indexOfRefreshKey("source_table") > 0) {
                                int id = fragment.mainViewModel.serviceHolder.dao.indexOfRequest("source_table");
                                String meta = TextBindingAdapter.toJson(model2.getMeta());
                                ModelListIndexDashboardEnt indexModel = new ModelListIndexDashboardEnt(id,
                                        "source_table", meta, dataItems, true);
                                fragment.updateDashboardRecord(indexModel, true);
                            } else {
                                String meta = TextBindingAdapter.toJson(model2.getMeta());
                                ModelListIndexDashboardEnt indexModel = new ModelListIndexDashboardEnt(
                                        "source_table", meta, dataItems, true);
                                fragment.saveDashboardRecord(indexModel, true);
                            }
                        }
                    }
                }
            }
            break;

            case 3: {
                HistoryBusMetroCSFrg fragment = (HistoryBusMetroCSFrg) target;
                Event<TransportTicketHistoryModel> event = (Event<TransportTicketHistoryModel>) o;
                int unused = HistoryBusMetroCSFrg.DEFAULT_FLAG;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                TransportTicketHistoryModel transportTicketHistoryModel = event.getContentIfNotHandled();
                // Loading is reset as soon as the binding exists, even when the content was
                // already handled or is null.
                if (fragment.binding != null) {
                    fragment.resetLoadingState();
                }
                if (transportTicketHistoryModel != null) {
                    if (transportTicketHistoryModel.getData() != null) {
                        if (fragment.binding != null) {
                            if (status == 200 || status == 201) {
                                ArrayList listItem = new ArrayList<>();
                                // Rebuild unless the first received item matches the cached one
                                if (!fragment.adapter.empty && !fragment.adapter.loading
                                        || fragment.purchases.isEmpty()
                                        || !transportTicketHistoryModel.getData().isEmpty()
                                        && !Objects.equals(fragment.purchases.get(0).getUpdated(),
                                        ((PurchaseModel) transportTicketHistoryModel.getData().get(0)).getUpdated())) {
                                    fragment.shownPurchases.clear();
                                    fragment.shownPurchases.addAll(transportTicketHistoryModel.getData());
                                    // When the adapter already shows items, they stay ahead of the
                                    // new page. Otherwise the adapter leaves its empty state and
                                    // is marked loading.
                                    if (!fragment.adapter.empty && !fragment.adapter.loading) {
                                        listItem.addAll(fragment.adapter.items);
                                    } else {
                                        fragment.adapter.empty = false;
                                        fragment.adapter.loading = true;
                                    }
                                    listItem.addAll(fragment.shownPurchases);
                                    // The cached value is the whole combined list as JSON, with
                                    // the attachment stored beside it.
                                    String model = TextBindingAdapter.toJson(listItem);
                                    // An existing cache row is updated in place by id, else a new
                                    // one is inserted; either way the stored rows are shown.
                                    if (fragment.viewModel.getServiceCount(
                                            fragment.simpleName) > 0) {
                                        int id = fragment.viewModel.store.dao.indexOfRequest(
                                                fragment.simpleName);
                                        ModelListIndexDashboardEnt indexModel = new ModelListIndexDashboardEnt(id,
                                                fragment.simpleName, TextBindingAdapter.toJson(transportTicketHistoryModel.getAttachment()),
                                                model, true);
                                        fragment.viewModel.store.dao.updateDashboard(indexModel);
                                        fragment.observeItems();
                                    } else {
                                        ModelListIndexDashboardEnt indexModel = new ModelListIndexDashboardEnt(
                                                fragment.simpleName, TextBindingAdapter.toJson(transportTicketHistoryModel.getAttachment()),
                                                model, true);
                                        fragment.viewModel.store.dao.insertDashboard(indexModel);
                                        fragment.observeItems();
                                    }
                                } else
                                    fragment.resetLoadingState();
                            } else
                                fragment.resetLoadingState();
                        }
                    }
                }
            }
            break;
            default: {
                TicketFrg fragment = (TicketFrg) target;
                Event<Boolean> event = (Event<Boolean>) o;
                int unused = TicketFrg.START_PAGE;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                // A null result means the event was already handled, so nothing happens, not even
                // hiding the loader.
                Boolean reload = event.getContentIfNotHandled();
                if (reload != null) {
                    // Only 200 with true reloads; 200 with false or any other status just hides
                    // loading.
                    if (status == 200) {
                        if (reload)
                            fragment.reload(true);
                        else fragment.hideLoading();
                    } else fragment.hideLoading();
                }
            }
            break;
        }
    }
}
