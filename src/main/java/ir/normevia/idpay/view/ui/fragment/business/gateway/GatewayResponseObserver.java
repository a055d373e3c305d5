/*
 * Routes an observed result to one of several screens, picked by the kind number: wage rows when
 * creating a gateway, request records, store plan changes, card transfer history, card-to-card
 * autocomplete, matched contacts, and legal profile creation. Kinds 1 and 4 pass the Event to a
 * static handler on their fragment. The other kinds unwrap it here and stop when its content is
 * null. Kinds 3 and 5 do not draw their unfiltered results directly. They merge them with what is
 * already shown, write them into a cache entity through a DAO, and then reload the screen from
 * that cache.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dialog.BottomSheetHelper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.ModelListIndexSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.LegalProfileLayoutBinding;

import app.adapter.CardTransferAdapter;

import app.dao.ModelIndexDao;

import adapters.TextBindingAdapter;

import ui.navigation.handlers.ContactRemover;

public final class GatewayResponseObserver implements Observer {
    // Selects which fragment's response handler runs.
    public final int kind;
    /**
     * Held as Object and cast in each branch to the fragment type its kind expects; a mismatched
     * pair fails with a ClassCastException on the first change.
     */
    public final Object fragment;

    /**
     * Accepts any Fragment, and nothing checks that i matches its type, so the pairing is fixed by
     * whoever constructs the observer.
     */
    public GatewayResponseObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                CreateGatewayFrg createGatewayFrg = (CreateGatewayFrg) this.fragment;
                Event event = (Event) obj;
                // Here the binding is checked before the content is taken, so a result that
                // arrives with no view is left in the event rather than taken.
                if (createGatewayFrg.binding != null) {
                    Type type = new ModelListTypeToken(createGatewayFrg).getType();
                    ModelListIndexBusinessEnt modelListIndexBusinessEnt = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
                    if (modelListIndexBusinessEnt != null) {
                        List recordsConverted = (List) modelListIndexBusinessEnt.getRecordsConverted(type, false);
                        BottomSheetHelper bottomSheetHelper = createGatewayFrg.accountSheet;
                        // Rows reach the sheet only while it is open with an adapter and set to
                        // the WAGE kind; each record maps to its title, its id, WAGE and an empty
                        // last field.
                        if (bottomSheetHelper != null && bottomSheetHelper.adapter != null && bottomSheetHelper.data == CreateGatewayFrg.SheetKind.WAGE) {
                            ArrayList arrayList = new ArrayList();
                            Iterator it = recordsConverted.iterator();
                            while (it.hasNext()) {
                                ModelListX modelListX = (ModelListX) it.next();
                                arrayList.add(new RowsSheetModel(modelListX.getTitle(), modelListX.getId(), CreateGatewayFrg.SheetKind.WAGE, ""));
                            }
                            createGatewayFrg.accountSheet.adapter.setRows(arrayList);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Handled by IndexRequestFrg itself, which receives both the fragment and the
                // event.
                IndexRequestFrg.handleRecords((IndexRequestFrg) this.fragment, (Event) obj);
                return;
            case 2:
                StorePlanFrg storePlanFrg = (StorePlanFrg) this.fragment;
                Event event2 = (Event) obj;
                // Status is kept as Object and compared by equals with boxed ints, so both 200 and
                // 201 count as success.
                Object obj2 = event2.status;
                String str = (String) event2.message;
                if (event2.getContentIfNotHandled() != null) {
                    // The content view is restored before the status check, so it is shown on
                    // success and failure alike.
                    storePlanFrg.animatedView.showContent(false);
                    if (obj2.equals(200) || obj2.equals(201)) {
                        ApplicationC.showSnackbar(storePlanFrg.requireActivity(), null, storePlanFrg.getString(R.string.action_suc));
                        // On success the plans are fetched again; on failure the server message is
                        // shown instead.
                        storePlanFrg.fetchPlans(true, true);
                        return;
                    } else {
                        ApplicationC.showSnackbar(storePlanFrg.requireActivity(), null, str);
                        return;
                    }
                }
                return;
            case 3:
                CardHistoryFrg cardHistoryFrg = (CardHistoryFrg) this.fragment;
                Event event3 = (Event) obj;
                Integer num = event3.status;
                ModelListIndexV2 modelListIndexV2 = (ModelListIndexV2) event3.getContentIfNotHandled();
                if (modelListIndexV2 == null || cardHistoryFrg.binding == null) {
                    return;
                }
                // A non-200 result only hides the loading indicator and leaves the list and the
                // cache untouched.
                if (num.intValue() != 200) {
                    cardHistoryFrg.hideLoading();
                    return;
                }
                // With a filter active, the results replace the list directly and skip the cache
                // path below.
                if (cardHistoryFrg.filterModel != null) {
                    cardHistoryFrg.pagedTransactions.clear();
                    cardHistoryFrg.transactions.clear();
                    cardHistoryFrg.adapter.clearItems();
                    cardHistoryFrg.adapter.addItems(modelListIndexV2.getData());
                    cardHistoryFrg.hideLoading();
                    Integer currentPage = modelListIndexV2.getMeta().getCurrentPage();
                    // As with the cached page: the next page to request is the current one plus 1.
                    if (currentPage != null) {
                        // For example, meta current page 3 sets both pageNumber and
                        // firstPageNumber to 4.
                        cardHistoryFrg.pageNumber = cardHistoryFrg.firstPageNumber = currentPage + 1;
                    }
                    Integer lastPage = modelListIndexV2.getMeta().getLastPage();
                    if (lastPage != null) {
                        // The fragment's currentPage field receives the meta's last page, not its
                        // current page.
                        cardHistoryFrg.currentPage = modelListIndexV2.getMeta().getLastPage();
                    }
                    Integer total = modelListIndexV2.getMeta().getTotal();
                    if (total != null) {
                        cardHistoryFrg.totalCount = modelListIndexV2.getMeta().getTotal();
                        return;
                    }
                    return;
                }
                // On the unfiltered path, the new page replaces pagedTransactions and is merged
                // with what the adapter already holds.
                ArrayList arrayList2 = new ArrayList();
                cardHistoryFrg.pagedTransactions.clear();
                cardHistoryFrg.pagedTransactions.addAll(modelListIndexV2.getData());
                CardTransferAdapter cardTransferAdapter = cardHistoryFrg.adapter;
                // In a selection mode the flags are reset and the adapter's items are not carried
                // over, so only the new page is cached. Otherwise the existing items come first:
                // 20 shown plus 20 new gives 40 cached.
                if (cardTransferAdapter.multiSelect || cardTransferAdapter.selectable) {
                    cardTransferAdapter.multiSelect = false;
                    cardTransferAdapter.selectable = true;
                } else {
                    arrayList2.addAll(cardTransferAdapter.items);
                }
                arrayList2.addAll(cardHistoryFrg.pagedTransactions);
                String t2 = TextBindingAdapter.toJson(arrayList2);
                // If a cache row exists for this tag, it is updated with the value from
                // countDocsByStatus as the first argument; otherwise a new row is inserted. In
                // both cases the screen then redraws from the cache, not from the response.
                if (cardHistoryFrg.viewModel.countDocs(cardHistoryFrg.tag) > 0) {
                    ModelListIndexDashboardEnt modelListIndexDashboardEnt = new ModelListIndexDashboardEnt(cardHistoryFrg.viewModel.countDocsByStatus(cardHistoryFrg.tag), cardHistoryFrg.tag, TextBindingAdapter.toJson(modelListIndexV2.getMeta()), t2, TextBindingAdapter.toJson(modelListIndexV2.getFilters()), true);
                    ModelIndexDao modelIndexDao = cardHistoryFrg.viewModel.serviceHolder.dao;
                    modelIndexDao.updateDashboard(modelListIndexDashboardEnt);
                    cardHistoryFrg.loadFromCache();
                    return;
                }
                ModelListIndexDashboardEnt modelListIndexDashboardEnt2 = new ModelListIndexDashboardEnt(cardHistoryFrg.tag, TextBindingAdapter.toJson(modelListIndexV2.getMeta()), t2, TextBindingAdapter.toJson(modelListIndexV2.getFilters()), true);
                ModelIndexDao modelIndexDao2 = cardHistoryFrg.viewModel.serviceHolder.dao;
                modelIndexDao2.insertDashboard(modelListIndexDashboardEnt2);
                cardHistoryFrg.loadFromCache();
                return;
            case 4:
                MainCardToCardFrg.onAutoCompleteCardsLoaded((MainCardToCardFrg) this.fragment, (Event) obj);
                return;
            case 5:
                ContactFragment contactFragment = (ContactFragment) this.fragment;
                Event event4 = (Event) obj;
                int i4 = event4.status;
                ModelListIndexSingle modelListIndexSingle = (ModelListIndexSingle) event4.getContentIfNotHandled();
                if (modelListIndexSingle == null || contactFragment.binding == null) {
                    return;
                }
                // List activity, toolbar loading and pull-to-refresh are all stopped before the
                // status check, so every result ends the refresh.
                contactFragment.adapter.active = false;
                contactFragment.toolbar.setLoading(false);
                contactFragment.swipeRefreshLayout.setRefreshing(false);
                // Only status 200 with non-null records continues; any other result stops after
                // the refresh indicators are cleared.
                if (i4 != 200 || modelListIndexSingle.getRecords() == null) {
                    return;
                }
                Object records = modelListIndexSingle.getRecords();
                ContactModels contactModels = contactFragment.contactModels;
                ArrayList arrayList3 = new ArrayList();
                try {
                    // The records are serialized back to JSON and read as an object keyed by
                    // normalized mobile number. Each local contact whose normalized mobile is a
                    // key yields a ContactModel with the server id, the local name and mobile, and
                    // the picture when the entry has one.
                    JSONObject jSONObject = new JSONObject(TextBindingAdapter.toJson(records));
                    for (int i6 = 0; i6 < contactModels.getContactMainList().size(); i6++) {
                        if (jSONObject.has(ViewUtils.normalizeMobile(((ContactModel) contactModels.getContactMainList().get(i6)).getMobile()))) {
                            JSONObject jSONObject2 = jSONObject.getJSONObject(ViewUtils.normalizeMobile(((ContactModel) contactModels.getContactMainList().get(i6)).getMobile()));
                            String.valueOf(jSONObject2.has("picture") ? jSONObject2.get("picture") : null);
                            arrayList3.add(new ContactModel(jSONObject2.getString("id"), ((ContactModel) contactModels.getContactMainList().get(i6)).getName(), ((ContactModel) contactModels.getContactMainList().get(i6)).getMobile(), jSONObject2.has("picture") ? jSONObject2.getString("picture") : null, false, true));
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is printed, and the contacts matched before it are still used.
                    e.printStackTrace();
                }
                // If no local contact matched, the handler ends here.
                if (arrayList3.isEmpty()) {
                    return;
                }
                ModelAttachment attachment = modelListIndexSingle.getAttachment();
                // If every match is already in filteredContacts nothing changes, so a repeated
                // identical result does not add the contacts again.
                if (contactFragment.filteredContacts.containsAll(arrayList3)) {
                    return;
                }
                contactFragment.filteredContacts.clear();
                contactFragment.filteredContacts.addAll(arrayList3);
                // Iterable.forEach needs API 24, so on older devices ContactRemover is not applied
                // to the matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    arrayList3.forEach(new ContactRemover(contactFragment));
                }
                // The matches go to the front of contacts, and the whole list is serialized for
                // the cache.
                contactFragment.contacts.addAll(0, arrayList3);
                String t3 = TextBindingAdapter.toJson(contactFragment.contacts);
                // When getBusinessCount reports rows for this class name, a new entity carrying
                // that count goes to insertBusiness; otherwise updateBusiness gets an entity
                // without it. refreshContacts then redraws the screen.
                if (contactFragment.contactViewModel.getBusinessCount(contactFragment.className) > 0) {
                    ModelListIndexBusinessEnt modelListIndexBusinessEnt2 = new ModelListIndexBusinessEnt(contactFragment.contactViewModel.getBusinessCount(contactFragment.className), contactFragment.className, TextBindingAdapter.toJson(attachment), t3, true);
                    ModelIndexDao modelIndexDao3 = contactFragment.contactViewModel.store.dao;
                    modelIndexDao3.insertBusiness(modelListIndexBusinessEnt2);
                    contactFragment.refreshContacts();
                    return;
                }
                ModelListIndexBusinessEnt modelListIndexBusinessEnt3 = new ModelListIndexBusinessEnt(contactFragment.className, TextBindingAdapter.toJson(attachment), t3, true);
                ModelIndexDao modelIndexDao4 = contactFragment.contactViewModel.store.dao;
                modelIndexDao4.updateBusiness(modelListIndexBusinessEnt3);
                contactFragment.refreshContacts();
                return;
            default:
                // Reached by kind 6 and by any other value not handled above.
                CreateProfileLegalFrg createProfileLegalFrg = (CreateProfileLegalFrg) this.fragment;
                Event event5 = (Event) obj;
                Integer num2 = event5.status;
                String str2 = (String) event5.message;
                List list = (List) event5.errors;
                ProfileStoreResponse profileStoreResponse = (ProfileStoreResponse) event5.getContentIfNotHandled();
                LegalProfileLayoutBinding legalProfileLayoutBinding = createProfileLegalFrg.binding;
                // The button and toolbar loading states are cleared whenever the view exists, even
                // when the content was already handled.
                if (legalProfileLayoutBinding != null) {
                    ApplicationC.setContinuationLoading(legalProfileLayoutBinding.continueButton, false);
                    createProfileLegalFrg.toolbar.setLoading(false);
                }
                if (profileStoreResponse != null && profileStoreResponse.getData() != null) {
                    // A status of 200 or 201 with data counts as success: the previous back stack
                    // entry gets shouldRefresh set to true in its saved state, so that screen can
                    // reload, and this screen is popped.
                    if (num2.equals(200) || num2.equals(201)) {
                        ApplicationC.showSnackbar(createProfileLegalFrg.requireActivity(), null, createProfileLegalFrg.getString(R.string.action_suc));
                        NavController navController = Navigation.findNavController(createProfileLegalFrg.getView());
                        navController.getPreviousBackStackEntry().getSavedStateHandle().set("shouldRefresh", Boolean.TRUE);
                        navController.popBackStack();
                        return;
                    }
                    // A response with data but any other status shows the server message.
                    ApplicationC.showSnackbar(createProfileLegalFrg.requireActivity(), null, str2);
                    return;
                }
                LegalProfileLayoutBinding legalProfileLayoutBinding2 = createProfileLegalFrg.binding;
                if (legalProfileLayoutBinding2 != null) {
                    // Without data, field errors are shown only when the view exists and the error
                    // list is not empty.
                    if (list == null || list.size() <= 0) {
                        return;
                    }
                    createProfileLegalFrg.showServerErrors(list);
                    return;
                }
                return;
        }
    }
}
