/*
 * Handles the ticket-list response for TicketFrg. On status 200 it merges the page into the cached
 * list, stores it through the DAO under the fragment's className, and reloads the UI from that
 * cache with loadIndex. On other statuses it hides the loader and shows the first error. It works
 * with TicketScrollListener through the adapter's hasStatus and hasUnread flags, which decide
 * whether a page replaces the list or is appended to it.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;

import adapters.TextBindingAdapter;

import app.dao.ModelIndexDao;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.RetrieveTicketResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

import java.util.ArrayList;
import java.util.List;

public class RetrieveTicketObserver implements Observer {
    public final TicketFrg fragment;
    public RetrieveTicketObserver(TicketFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        RetrieveTicketResponse data = (RetrieveTicketResponse) event.getContentIfNotHandled();
        List<ErrorsModel> errors = event.errors;

        // Nothing happens when there is no content or the view binding is gone, not even hiding
        // the loader.
        if (data != null && fragment.binding != null) {

            if (event.status == 200) {

                List allData = new ArrayList<>();
                fragment.tickets.clear();
                fragment.tickets.addAll(data.getData());
                // A set flag means a fresh load. allData starts empty, and the cached row is
                // deleted. hasUnread is left true, so later responses keep replacing the list
                // until the scroll listener clears it. Otherwise the existing adapter items are
                // kept: with 10 shown and a 10-ticket page, allData holds 20.
                if (fragment.ticketAdapter.hasStatus || fragment.ticketAdapter.hasUnread) {
                    fragment.ticketAdapter.hasStatus = false;
                    fragment.ticketAdapter.hasUnread = true;
                    fragment.viewModel.appConfig.dao.deleteBusiness(fragment.className);
                } else {
                        allData.addAll(fragment.ticketAdapter.items);

                }
                allData.addAll(fragment.tickets);
                // The merged list is stored as one serialized string in the cached row.
                String items = TextBindingAdapter.serialize(allData);

                // Update the cached entry when one exists, otherwise store a new one.
                if (fragment.viewModel.appConfig.dao.indexOfDashboard(fragment.className) > 0) {

                    // The existing index is reused so insertProfile (an update by id) overwrites that row instead
                    // of adding a second one.
                    int indexProfile = fragment.viewModel.appConfig.dao.indexOfProfile(fragment.className);
                    String index = fragment.className;
                    String header = TextBindingAdapter.serialize(data.getModelAttachment());

                    ModelListIndexProfileEnt modelList = new ModelListIndexProfileEnt(
                            indexProfile,
                            index,
                            header,
                            items,
                            true
                    );

                    fragment.viewModel.appConfig.dao.insertProfile(modelList);

                    // The UI is refreshed from the stored row, not directly from the response.
                    fragment.loadIndex();
                } else {
                    String index = fragment.className;
                    String header = TextBindingAdapter.serialize(data.getModelAttachment());

                    ModelListIndexProfileEnt modelList = new ModelListIndexProfileEnt(
                            index,
                            header,
                            items,
                            true
                    );

                    fragment.viewModel.appConfig.dao.replaceProfile(modelList);

                    fragment.loadIndex();
                }

            } else {
                // On an error status the list and cache stay as they were. Only the loader is
                // hidden, and the first error detail is shown.
                fragment.hideLoading();

                if (errors != null && errors.size() > 0) {

                    ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
                }
            }
        }

    }
}
