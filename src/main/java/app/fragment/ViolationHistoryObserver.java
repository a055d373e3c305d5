/*
 * Handles each violation-history response event for ViolationHistoryFrg. It stops the refresh
 * spinner and, on success, fills the adapter. For unfiltered results it also stores the response's
 * meta and filters as a dashboard entry through the plate DAO, then observes the highway filters
 * again. A failure shows the first error's localized detail in a dialog.
 */
package app.fragment;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryResponse;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ViolationHistoryAdapter;
import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.response.Event;

public class ViolationHistoryObserver implements Observer {

    public final ViolationHistoryFrg frg;

    public ViolationHistoryObserver(ViolationHistoryFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;
        // Runs before any early return, so the spinner stops on success, on failure and on events
        // with no content.
        frg.swipeRefresh.setRefreshing(false);
        int status = event.status;
        List errors = event.errors;
        // If this is null, the success branch returns without touching the list.
        ViolationHistoryResponse response = (ViolationHistoryResponse) event.getContentIfNotHandled();


        // Only status 200 or 201 counts as success. Any other status goes to the error branch,
        // which shows nothing when errors is null or empty.
        if (status == 200 || status == 201) {
            if (response == null || response.getData() == null)
                return;

            final ViolationHistoryAdapter adapter = frg.adapter;
            adapter.violations = response.getData();
            adapter.notifyDataSetChanged();

            // only the unfiltered list is cached
            if (frg.filter == null) {
                // The stored expressions are always the JSON of an empty list, whatever the
                // response contains.
                final String expressions = TextBindingAdapter.toJson(new ArrayList<>());
                // A plate index above zero updates the existing entry and includes its plate
                // category; zero or below inserts a new entry for tag. In both cases
                // observeHighwayFilters runs after the write.
                if (frg.highwayViewModel.getPlateIndex(frg.tag) > 0) {
                  final  ModelListIndexDashboardEnt m =
                            new ModelListIndexDashboardEnt(frg.highwayViewModel.getPlateCategory(frg.tag),
                                    frg.tag, TextBindingAdapter.toJson(response.getMeta()),
                                    expressions,
                                    TextBindingAdapter.toJson(response.getFilters()), true);
                    frg.highwayViewModel.plateWrapper.dao.updateDashboard(m);
                    frg.observeHighwayFilters();
                } else {
                  final  ModelListIndexDashboardEnt m =
                            new ModelListIndexDashboardEnt(frg.tag, TextBindingAdapter.toJson(response.getMeta()),
                                    expressions,
                                    TextBindingAdapter.toJson(response.getFilters()), true);
                    frg.highwayViewModel.plateWrapper.dao.insertDashboard(m);
                    frg.observeHighwayFilters();
                }
            }
        } else {
            if (errors != null && errors.size() > 0)
                ApplicationC.showMessageDialog(frg.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
        }

    }
}
