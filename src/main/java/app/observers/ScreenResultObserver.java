/*
 * Routes LiveData emissions to one of several fragments, picking the handling by an integer code
 * fixed at construction. Each onChanged call casts the stored target to the fragment class that
 * matches the code, and casts the emitted value to the type that branch expects. The code and the
 * fragment must therefore be paired correctly, or a ClassCastException follows. Most branches
 * unwrap an Event, act mainly on a 200 status, and write the result into the fragment's fields,
 * views or local store. Code 3 takes a Boolean loading flag instead, and any other code goes to
 * TicketFrg.
 */
package app.observers;

import androidx.lifecycle.Observer;

import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.business.account.v2.AccountRetrieveModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

public final class ScreenResultObserver implements Observer {
    /**
     * Branch selector: 0 is account retrieval, 1 is gateway topics, 2 is contact search, 3 is the
     * bill loading flag, and any other value goes to the ticket handler.
     */
    public final int type;
    /**
     * Kept as Object and cast in onChanged to whichever fragment class the type code selects.
     */
    public final Object target;

    public ScreenResultObserver(final androidx.fragment.app.Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // type selects which fragment's result this observer handles
        switch (type) {
            case 0: {
                final RetrieveAccountBFrg frg = (RetrieveAccountBFrg) target;

                Event event = (Event) t;
                // The toolbar spinner and pull-to-refresh are stopped before the content is read,
                // so they stop even when the content is null or the status is not 200.
                if (frg.binding != null) {
                    frg.toolbar.setLoading(false);
                    frg.swipeRefresh.setRefreshing(false);
                }
                Integer status = event.status;
                AccountRetrieveModel model = (AccountRetrieveModel) event.getContentIfNotHandled();
                // A null content ends this branch with no further action.
                if (model != null) {
                    if (model.getData() != null) {
                        // Only a 200 stores the data and chains a profile request; any other
                        // status that arrives with data calls finishLoading instead.
                        if (status == 200) {
                            frg.recordAccountBModel = model.getData();
                            if (frg.binding != null) {
                                frg.binding.invalidateAll();
                                // Loading is switched back on because a second request starts
                                // next, for the path v2/profile/ followed by the retrieved profile
                                // id.
                                frg.toolbar.setLoading(true);
                                frg.createAccountViewModel.retrieveProfile("v2/profile/" + frg.recordAccountBModel.getProfileId(), frg.authToken);
                            }
                        } else {
                            frg.finishLoading();
                        }
                    }
                }
                break;
            }
            case 1: {
                CreateGatewayFrg frg = (CreateGatewayFrg) target;
                Event event = (Event) t;
                Integer status = event.status;

                List<String> list = (List<String>) event.getContentIfNotHandled();
                if (list != null) {
                    if (status == 200) {
                        // The topic list is joined into one string and saved under the fixed key
                        // gatewayTopic. It is updated when lookupId reports a value above zero,
                        // and inserted otherwise.
                        String topic = TextBindingAdapter.listToString(list);
                        if (((ModelIndexDao) frg.gatewayViewModel.serviceHolder.dao).lookupId("gatewayTopic") > 0) {
                            // The update entity carries the index found by indexOfCardKey, which
                            // the insert entity below does not.
                            ModelListIndexBusinessEnt topicEnt = new ModelListIndexBusinessEnt(
                                    ((ModelIndexDao) frg.gatewayViewModel.serviceHolder.dao).indexOfCardKey("gatewayTopic"),
                                    "gatewayTopic",
                                    null,
                                    topic,
                                    false
                            );
                            frg.gatewayViewModel.serviceHolder.dao.updateBusiness(topicEnt);
                        } else {
                            ModelListIndexBusinessEnt topicEnt = new ModelListIndexBusinessEnt(
                                    "gatewayTopic",
                                    null,
                                    topic,
                                    false
                            );
                            frg.gatewayViewModel.serviceHolder.dao.insertBusiness(topicEnt);
                        }
                        // The fragment re-reads the stored topic only after the write call has
                        // been issued.
                        frg.observeGatewayTopic();
                    } else {
                        status.intValue();
                    }
                }
                break;
            }
            case 2: {
                ContactsSearchFragment frg = (ContactsSearchFragment) target;

                Event event = (Event) t;
                int status = event.status;
                ContactModels model = (ContactModels) event.getContentIfNotHandled();
                if (model != null) {
                    if (frg.binding != null) {
                        if (status == 200) {
                            // An empty main list leaves the previously held contacts in place.
                            if (!model.getContactMainList().isEmpty())
                                frg.contacts = model.getContactMainList();
                            // When an indexed ContactFragment entry exists and the adapter is not
                            // in search mode, the stored contacts are loaded and no server query
                            // is made.
                            if (frg.viewModel.store.dao.lookupId("ContactFragment") > 0 && !frg.adapter.isSearch) {
                                frg.loadIndexedContacts();
                            } else {
                                if (!model.getPhoneContact().isEmpty()) {
                                    frg.contactModels = model;

                                    // The phone numbers are posted as a map with the single key
                                    // number to user/contact under the base URL. The reply goes to
                                    // a FragmentDataObserver with code 1, tied to the activity's
                                    // lifecycle.
                                    List<String> numbers = model.getPhoneContact();
                                    HashMap resultBody = new HashMap<>();
                                    resultBody.put("number", numbers);
                                    String token = ApplicationC.getToken(frg.requireContext()).getAccessToken();
                                    // searchText is reused as the authorization header value, in
                                    // the form Bearer plus the access token.
                                    frg.searchText = "Bearer " + token;
                                    frg.toolbar.setLoading(true);
                                    frg.viewModel.searchContacts(ViewUtils.getBaseUrl(frg.requireContext()) + "user/contact", frg.searchText, resultBody)
                                            .observe(frg.requireActivity(), new FragmentDataObserver(frg, 1));
                                }
                            }
                        } else if (status == 204) {
                            // A 204 carries no content, so only the spinner is stopped.
                            frg.toolbar.setLoading(false);
                            frg.viewModel.contactsResult.hasObservers();
                        } else {
                            // Any status other than 200 or 204 shows a generic error snackbar.
                            ApplicationC.showSnackbar(frg.requireActivity(), null, frg.getString(R.string.err_contact_us));
                        }


                    }
                }
                break;
            }
            case 3: {
                BillNumbersV2Frg frg = (BillNumbersV2Frg) target;
                // In this branch the emitted value is a Boolean loading flag rather than an Event.
                frg.toolbar.setLoading((Boolean) t);
                break;
            }
            default: {
                // Every code not matched above, including negative ones, hands the fragment and
                // the event to the static handler in TicketFrg.
                TicketFrg.handleTicketsResult((TicketFrg) target, (Event) t);
            }


        }

    }
}
