/*
 * Dispatches an Event result to one of five fragment handlers, chosen by kind. Kinds zero and two
 * are handled inline. Zero turns a gateway image upload into a gateway submission. Two stores a
 * page of bill history, either in a local cache table or directly in the list adapter. Kinds one
 * and three hand the event to StorePlanFrg and PlateListFragment, and any other value goes to
 * UpdateProfileNaturalFrg.
 */
package app.observer;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.actions.BillsHistoryAppendTask;
import app.adapter.BillHistoryAdapter;
import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.plate.ui.PlateListFragment;
import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResultObserver implements Observer {
    // Selects which fragment's result handling this observer runs.
    public final int kind;
    /**
     * The fragment that receives the result; its class must match kind, or the cast in onChanged
     * fails.
     */
    public final Object target;

    public ResultObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    /**
     * For every kind the event must be a Event.
     */
    @Override
    public final void onChanged(Object event) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                StorePlanFrg fragment = (StorePlanFrg) this.target;
                Event result = (Event) event;
                int startIndex = StorePlanFrg.START_INDEX;
                Objects.requireNonNull(fragment);
                Integer status = result.status;
                // The whole event is passed on; nothing here checks status or binding.
                fragment.handleRecordsResult(result);
            } else if (i == 2) {
                BillsHistoryFrg fragment = (BillsHistoryFrg) this.target;
                Event result = (Event) event;
                String argType = BillsHistoryFrg.ARG_TYPE;
                Objects.requireNonNull(fragment);
                Objects.requireNonNull(result);
                ModelListIndexV2 page = (ModelListIndexV2) result.getContentIfNotHandled();
                // A null page or a missing binding ignores the event and leaves the toolbar
                // loading.
                if (page != null && fragment.binding != null) {
                    fragment.toolbar.setLoading(false);
                    if (result.status.intValue() == 200) {
                        // With no bill type the page goes through the local cache; with a type it
                        // goes straight to the adapter below.
                        if (fragment.billType == null) {
                            ArrayList merged = new ArrayList();
                            BillHistoryAdapter historyAdapter = fragment.adapter;
                            // Nothing new to store when the newest order is unchanged.
                            if ((historyAdapter.empty || historyAdapter.loading) && !fragment.latestOrders.isEmpty() && (page.getData().isEmpty() || Objects.equals(fragment.latestOrders.get(0).getCreatedAt(), ((OrderBillV2Model) page.getData().get(0)).getCreatedAt()))) {
                                fragment.hideLoading();
                                return;
                            }
                            // orders always holds just the latest page; merged puts it after any
                            // items already shown.
                            fragment.orders.clear();
                            fragment.orders.addAll(page.getData());
                            BillHistoryAdapter currentAdapter = fragment.adapter;
                            // An empty or loading adapter adds no items, so the cache then holds
                            // only this page; its flags change to not empty and still loading.
                            if (currentAdapter.empty || currentAdapter.loading) {
                                currentAdapter.empty = false;
                                currentAdapter.loading = true;
                            } else {
                                merged.addAll(currentAdapter.items);
                            }
                            merged.addAll(fragment.orders);
                            // The merged list and the page meta are stored as serialized text
                            // under the fragment's tag.
                            String serializedItems = TextBindingAdapter.serialize(merged);
                            // A refresh index above zero updates the existing row, using the id
                            // from indexOfRequest; zero or less inserts a new row. Either way the
                            // list is then reloaded from the cache, not taken from this page.
                            if (((ModelIndexDao) fragment.viewModel.store.dao).indexOfRefreshKey(fragment.tag) > 0) {
                                ((ModelIndexDao) fragment.viewModel.store.dao).updateDashboard(new ModelListIndexDashboardEnt(((ModelIndexDao) fragment.viewModel.store.dao).indexOfRequest(fragment.tag), fragment.tag, TextBindingAdapter.serialize(page.getMeta()), serializedItems, true));
                                fragment.loadCachedOrders();
                                return;
                            }
                            ((ModelIndexDao) fragment.viewModel.store.dao).insertDashboard(new ModelListIndexDashboardEnt(fragment.tag, TextBindingAdapter.serialize(page.getMeta()), serializedItems, true));
                            fragment.loadCachedOrders();
                            return;
                        }
                        // Typed history replaces the adapter contents and does not touch the
                        // cache.
                        fragment.adapter.clearItems();
                        if (!page.getData().isEmpty()) {
                            // The append runs 100 ms later on the looper of the thread that
                            // created the Handler, so it cannot run before this method returns.
                            new Handler().postDelayed(new BillsHistoryAppendTask(fragment, page), 100);
                            // Both counters point past the page just received: a meta current page
                            // of 3 sets currentPage and nextPage to 4.
                            fragment.currentPage = page.getMeta().getCurrentPage().intValue() + 1;
                            fragment.nextPage = page.getMeta().getCurrentPage().intValue() + 1;
                            fragment.lastPage = page.getMeta().getLastPage();
                            fragment.total = page.getMeta().getTotal();
                            // Read before the delayed append runs, so this count does not include
                            // this page's items.
                            fragment.loadedCount = fragment.adapter.getItemCount();
                            return;
                        }
                        // An empty page leaves the adapter cleared and the paging values as they
                        // were.
                        return;
                    }
                    // Any status other than 200 only calls hideLoading.
                    fragment.hideLoading();
                }
            } else if (i != 3) {
                UpdateProfileNaturalFrg.onUploadResponse((UpdateProfileNaturalFrg) this.target, (Event) event);
            } else {
                PlateListFragment.handlePlatesResponse((PlateListFragment) this.target, (Event) event);
            }
        } else {
            UpdateGatewayFrg fragment = (UpdateGatewayFrg) this.target;
            Event result = (Event) event;
            int pickImage = UpdateGatewayFrg.PICK_IMAGE;
            Objects.requireNonNull(fragment);
            Integer status = result.status;
            List list = (List) result.getContentIfNotHandled();
            // Null content or a missing binding makes the event be ignored.
            if (list != null && fragment.binding != null) {
                if (status.intValue() == 200 || status.intValue() == 201) {
                    // Success needs at least one upload in the list, because only the first
                    // entry's fid is submitted.
                    fragment.submitGateway(fragment.gatewayIdArg, fragment.accountId, null, ((UploadModel) list.get(0)).getFid());
                    return;
                }
                // A failed upload clears the toolbar loading and shows a fixed error message; the
                // gateway is not submitted.
                fragment.toolbar.setLoading(false);
                ApplicationC.showMessage(fragment.requireActivity(), null, "\u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\n \u06cc\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0639\u06a9\u0633 \u0631\u0627");
            }
        }
    }
}
