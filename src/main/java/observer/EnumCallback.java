/*
 * Routes LiveData results from several screens through one Observer: the constructor pairs a
 * fragment with an integer kind, and onChanged casts each value to an Event and runs the branch
 * that kind selects. Most branches read the event's status and content and stop when the content
 * or the owner's binding is missing. On success they update the owner's views, preferences or
 * local dashboard table, and failures mostly appear as a snackbar or dialog. The kind must agree
 * with the fragment's real class, because each branch casts owner to one fragment type. The two
 * watcher fields keep their values between calls, so a later card-to-card response can detach the
 * watchers an earlier one attached.
 */
package observer;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.dao.ModelIndexDao;
import app.observer.AggregatorAccountCallback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionItemSettlementDetailFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.CardNumberWatcher;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.response.Event;

import adapters.TextBindingAdapter;

/**
 * A raw Observer, so onChanged receives Object and casts it to Event; kind and owner are final, so
 * one instance serves one fragment for its whole life.
 */
public final class EnumCallback implements Observer {

    // selects which fragment's result this observer handles
    public final int kind;

    /**
     * Fragment given to the constructor; each branch casts it to the class that kind names, so a
     * mismatched pair throws ClassCastException on the first change rather than at construction.
     */
    public final Object owner;

    /**
     * Null until the first successful kind 4 response; afterwards it holds the watcher attached to
     * amountLayout's EditText so that exact instance can be removed later.
     */
    private CardNumberWatcher cardNumberWatcher;

    /**
     * Same role as the field above, but for the watcher attached to expiryLayout's EditText.
     */
    private CardNumberWatcher cvv2Watcher;

    /**
     * value must match the fragment's type: 0 CreateGatewayFrg, 1
     * TransactionItemSettlementDetailFrg, 2 HighwayHistoryFrg, 3 CardHistoryFrg, 4
     * MainCardToCardFrg, 5 ZaldeRaFrg, any other value CreateProfileLegalFrg.
     */
    public EnumCallback(androidx.fragment.app.Fragment fragment, int value) {
        this.kind = value;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Java matches on the value, not on label order, so default listed first still runs only
        // for kinds outside 0 to 5; each branch returns or reaches the end of the switch, so there
        // is no fall-through.
        switch (this.kind) {
            default:
                Event event = (Event) object;
                int legalPickImage = CreateProfileLegalFrg.PICK_IMAGE;
                // requireNonNull throws NullPointerException at once if owner is null, before any
                // field of the fragment is read.
                Objects.requireNonNull((CreateProfileLegalFrg) this.owner);
                Integer state = event.status;
                String msg = event.message;
                List errors = event.errors;
                ProfileStoreResponse response = (ProfileStoreResponse) event.getContentIfNotHandled();
                // The continue button and toolbar stop loading before the content check, so they
                // stop even when the event carries no content or only errors.
                if (((CreateProfileLegalFrg) this.owner).binding != null) {
                    ApplicationC.setContinuationLoading(((CreateProfileLegalFrg) this.owner).binding.continueButton, false);
                    ((CreateProfileLegalFrg) this.owner).toolbar.setLoading(false);
                }
                // Status is read only when content with data exists: 200 or 201 counts as success,
                // and any other status shows the event message as it is.
                if (response != null && response.getData() != null) {
                    if (state == 200 || state == 201) {
                        ApplicationC.showSnackbar(((CreateProfileLegalFrg) this.owner).requireActivity(), null, ((CreateProfileLegalFrg) this.owner).getString(R.string.action_suc));
                        androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(((CreateProfileLegalFrg) this.owner).getView());
                        // The flag is written to the previous back-stack entry before navigateUp,
                        // so the screen returned to can read shouldRefresh from its
                        // SavedStateHandle.
                        navController.getPreviousBackStackEntry().getSavedStateHandle().set("shouldRefresh", Boolean.TRUE);
                        navController.navigateUp();
                    } else {
                        ApplicationC.showSnackbar(((CreateProfileLegalFrg) this.owner).requireActivity(), null, msg);
                    }
                } else if (!(((CreateProfileLegalFrg) this.owner).binding == null || errors == null || errors.size() <= 0)) {
                    ((CreateProfileLegalFrg) this.owner).showServerErrors(errors);
                }
                return;
            case 5:
                Event event8 = (Event) object;
                int cityDefaultValue = ZaldeRaFrg.DEFAULT_VALUE;
                Objects.requireNonNull((ZaldeRaFrg) this.owner);
                Integer state8 = event8.status;
                String msg8 = event8.message;
                ((ZaldeRaFrg) this.owner).providers = (List) event8.getContentIfNotHandled();
                if (!(((ZaldeRaFrg) this.owner).providers == null || ((ZaldeRaFrg) this.owner).binding == null)) {
                    // On 200 the list is saved under city_service_provider before the views are
                    // filled; any other status shows the event message.
                    if (state8 == 200) {
                        PreferenceUtil.putObject(((ZaldeRaFrg) this.owner).requireContext(), "city_service_provider", ((ZaldeRaFrg) this.owner).providers);
                        if (((ZaldeRaFrg) this.owner).binding != null) {
                            ((ZaldeRaFrg) this.owner).populateProviders(((ZaldeRaFrg) this.owner).providers);
                        }
                    } else {
                        ApplicationC.showSnackbar(((ZaldeRaFrg) this.owner).requireActivity(), null, msg8);
                    }
                }
                return;
            case 4:
                Event event7 = (Event) object;
                Objects.requireNonNull((MainCardToCardFrg) this.owner);
                Integer state7 = event7.status;
                List errors7 = event7.errors;
                ModelListIndexV2 response7 = (ModelListIndexV2) event7.getContentIfNotHandled();
                if (!(response7 == null || ((MainCardToCardFrg) this.owner).binding == null)) {
                    // Each successful response replaces the watcher this observer added earlier
                    // to each field.
                    if (state7 == 200 || state7 == 201) {
                        // Both watchers get the same bank list and the same binding.imgBank view,
                        // each built around its own text layout.
                        EditText cardNumberEditText = ((MainCardToCardFrg) this.owner).amountLayout.getEditText();
                        CardNumberWatcher.Params cardNumberParams = new CardNumberWatcher.Params(((MainCardToCardFrg) this.owner).amountLayout);
                        cardNumberParams.view = ((MainCardToCardFrg) this.owner).binding.imgBank;
                        cardNumberParams.banks = response7.getData();
                        if (cardNumberWatcher != null) {
                            cardNumberEditText.removeTextChangedListener(cardNumberWatcher);
                        }
                        cardNumberWatcher = new CardNumberWatcher(cardNumberParams);
                        cardNumberEditText.addTextChangedListener(cardNumberWatcher);
                        EditText cvv2EditText = ((MainCardToCardFrg) this.owner).expiryLayout.getEditText();
                        CardNumberWatcher.Params cvv2Params = new CardNumberWatcher.Params(((MainCardToCardFrg) this.owner).expiryLayout);
                        cvv2Params.view = ((MainCardToCardFrg) this.owner).binding.imgBank;
                        cvv2Params.banks = response7.getData();
                        if (cvv2Watcher != null) {
                            cvv2EditText.removeTextChangedListener(cvv2Watcher);
                        }
                        cvv2Watcher = new CardNumberWatcher(cvv2Params);
                        cvv2EditText.addTextChangedListener(cvv2Watcher);
                        // The bank list is stored under banks_list_card only after both watchers
                        // are attached.
                        PreferenceUtil.putObject(((MainCardToCardFrg) this.owner).requireContext(), "banks_list_card", response7.getData());
                    } else {
                        // Non-success statuses show the first ErrorsModel's localized detail,
                        // which requires errors to hold at least one entry: get(0) throws on an
                        // empty list and a null list throws NullPointerException.
                        ApplicationC.showMessageDialog(((MainCardToCardFrg) this.owner).requireActivity(), ((ErrorsModel) errors7.get(0)).getDetailLocale());
                    }
                }
                return;
            case 3:
                // Card history hands the whole event to the fragment's static applyResponse, so
                // all handling for this kind lives there.
                CardHistoryFrg.applyResponse((CardHistoryFrg) this.owner, (Event) object);
                return;
            case 2:
                Event event5 = (Event) object;
                Objects.requireNonNull((HighwayHistoryFrg) this.owner);
                Integer state5 = event5.status;
                ModelListIndexFilterV2 response5 = (ModelListIndexFilterV2) event5.getContentIfNotHandled();
                if (!(response5 == null || ((HighwayHistoryFrg) this.owner).binding == null)) {
                    // Only status 200 changes data; any other status with content just calls
                    // updateUI.
                    if (state5 == 200) {
                        // A null filterModel selects the unfiltered path, which writes through the
                        // local dashboard table; with a filter set, the lists and adapter are
                        // cleared, filled straight from this response, and refreshed before the
                        // paging meta is read.
                        if (((HighwayHistoryFrg) this.owner).filterModel == null) {
                            ArrayList arrayList = new ArrayList();
                            ((HighwayHistoryFrg) this.owner).allRecords.clear();
                            List list = ((HighwayHistoryFrg) this.owner).allRecords;
                            list.addAll(response5.getData());
                            // If the adapter is flagged selected or loading, the stored list
                            // starts empty and the flags become isSelected false and isLoading
                            // true; otherwise it starts with the adapter's current items. For
                            // example, 10 shown items plus a 10-row response store 20 rows, while
                            // a selected adapter stores only the 10 new rows.
                            if (((HighwayHistoryFrg) this.owner).adapter.isSelected || ((HighwayHistoryFrg) this.owner).adapter.isLoading) {
                                ((HighwayHistoryFrg) this.owner).adapter.isSelected = false;
                                ((HighwayHistoryFrg) this.owner).adapter.isLoading = true;
                            } else {
                                arrayList.addAll(((HighwayHistoryFrg) this.owner).adapter.items);
                            }
                            arrayList.addAll(((HighwayHistoryFrg) this.owner).allRecords);
                            // The merged rows are serialized to JSON and stored alongside the JSON
                            // of the response meta and filters, so one table row holds the whole
                            // list.
                            String dataToString = TextBindingAdapter.toJson(arrayList);
                            // A plate index above zero means this tag already has a row, which is
                            // rebuilt with its plate category and updated; zero or below inserts a
                            // new row with no category. In both cases observeCachedData runs after
                            // the write.
                            if (((HighwayHistoryFrg) this.owner).viewModel.getPlateIndex(((HighwayHistoryFrg) this.owner).tag) > 0) {
                                ModelListIndexDashboardEnt modelListIndexDashboardEnt = new ModelListIndexDashboardEnt(((HighwayHistoryFrg) this.owner).viewModel.getPlateCategory(((HighwayHistoryFrg) this.owner).tag), ((HighwayHistoryFrg) this.owner).tag, TextBindingAdapter.toJson(response5.getMeta()), dataToString, TextBindingAdapter.toJson(response5.getFilters()), true);
                                ((HighwayHistoryFrg) this.owner).viewModel.plateWrapper.dao.updateDashboard(modelListIndexDashboardEnt);
                                ((HighwayHistoryFrg) this.owner).observeCachedData();
                            } else {
                                ((HighwayHistoryFrg) this.owner).viewModel.plateWrapper.dao.insertDashboard(new ModelListIndexDashboardEnt(((HighwayHistoryFrg) this.owner).tag, TextBindingAdapter.toJson(response5.getMeta()), dataToString, TextBindingAdapter.toJson(response5.getFilters()), true));
                                ((HighwayHistoryFrg) this.owner).observeCachedData();
                            }
                        } else {
                            ((HighwayHistoryFrg) this.owner).allRecords.clear();
                            ((HighwayHistoryFrg) this.owner).displayedRecords.clear();
                            ((HighwayHistoryFrg) this.owner).adapter.clearItems();
                            ((HighwayHistoryFrg) this.owner).adapter.addItems(response5.getData());
                            ((HighwayHistoryFrg) this.owner).updateUI();
                            // a value counts as present when it is a non-empty string, a boxed primitive,
                            // or a non-string object with at least one non-null field
                            Integer currentPage = response5.getMeta().getCurrentPage();
                            // For these Integer fields the check reduces to non-null: a non-null
                            // value matches instanceof Integer, while null fails every instanceof,
                            // reaches getClass(), and the NullPointerException is caught with the
                            // flag still false.
                            boolean hasCurrentPage = false;
                            if (((Object) currentPage instanceof String) && !((String) (Object) currentPage).isEmpty()) {
                                hasCurrentPage = true;
                            } else if (((Object) currentPage instanceof Boolean) || (currentPage instanceof Integer) || ((Object) currentPage instanceof Long)) {
                                hasCurrentPage = true;
                            } else {
                                try {
                                    // The field scan runs only for values that are neither strings
                                    // nor boxed primitives; fields whose names contain CREATOR are
                                    // skipped, and fields that can't be read are ignored.
                                    for (Field field : currentPage.getClass().getDeclaredFields()) {
                                        try {
                                            field.setAccessible(true);
                                            if (!(field.get(currentPage) == null || field.getName().contains("CREATOR"))) {
                                                hasCurrentPage = !((Object) currentPage instanceof String);
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } catch (NullPointerException ignored) {
                                }
                            }
                            // currentPage is set to one past the page just received, so a meta
                            // current page of 3 makes the fragment's currentPage 4.
                            if (hasCurrentPage) {
                                ((HighwayHistoryFrg) this.owner).currentPage = response5.getMeta().getCurrentPage() + 1;
                            }
                            Integer lastPage = response5.getMeta().getLastPage();
                            boolean hasLastPage = false;
                            if (((Object) lastPage instanceof String) && !((String) (Object) lastPage).isEmpty()) {
                                hasLastPage = true;
                            } else if (((Object) lastPage instanceof Boolean) || (lastPage instanceof Integer) || ((Object) lastPage instanceof Long)) {
                                hasLastPage = true;
                            } else {
                                try {
                                    for (Field field2 : lastPage.getClass().getDeclaredFields()) {
                                        try {
                                            field2.setAccessible(true);
                                            if (!(field2.get(lastPage) == null || field2.getName().contains("CREATOR"))) {
                                                hasLastPage = !((Object) lastPage instanceof String);
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } catch (NullPointerException ignored) {
                                }
                            }
                            // lastPage is copied unchanged when present; a null in meta leaves the
                            // fragment's earlier value in place.
                            if (hasLastPage) {
                                ((HighwayHistoryFrg) this.owner).lastPage = response5.getMeta().getLastPage();
                            }
                            Integer total = response5.getMeta().getTotal();
                            boolean hasTotal = false;
                            if (((Object) total instanceof String) && !((String) (Object) total).isEmpty()) {
                                hasTotal = true;
                            } else if (((Object) total instanceof Boolean) || (total instanceof Integer) || ((Object) total instanceof Long)) {
                                hasTotal = true;
                            } else {
                                try {
                                    for (Field field3 : total.getClass().getDeclaredFields()) {
                                        try {
                                            field3.setAccessible(true);
                                            if (!(field3.get(total) == null || field3.getName().contains("CREATOR"))) {
                                                hasTotal = !((Object) total instanceof String);
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } catch (NullPointerException ignored) {
                                }
                            }
                            // total follows the same rule, so a null total keeps the previous
                            // totalCount.
                            if (hasTotal) {
                                ((HighwayHistoryFrg) this.owner).totalCount = response5.getMeta().getTotal();
                            }
                        }
                    } else {
                        ((HighwayHistoryFrg) this.owner).updateUI();
                    }
                }
                return;
            case 1:
                Event event4 = (Event) object;
                int settlementInitialValue = TransactionItemSettlementDetailFrg.INITIAL_VALUE;
                Objects.requireNonNull((TransactionItemSettlementDetailFrg) this.owner);
                RecordTransactionsModel response4 = (RecordTransactionsModel) event4.getContentIfNotHandled();
                // The toolbar stops loading only when content and binding are both present; 200
                // binds the transaction, 204 shows nothing, and any other status shows the event
                // message.
                if (!(response4 == null || ((TransactionItemSettlementDetailFrg) this.owner).binding == null)) {
                    ((TransactionItemSettlementDetailFrg) this.owner).toolbar.setLoading(false);
                    if (event4.status == 200) {
                        ((TransactionItemSettlementDetailFrg) this.owner).binding.setTransaction(response4);
                    } else if (event4.status != 204) {
                        ApplicationC.showSnackbar(((TransactionItemSettlementDetailFrg) this.owner).requireActivity(), null, event4.message);
                    }
                }
                return;
            case 0:
                Event event2 = (Event) object;
                int gatewayPickImage = CreateGatewayFrg.PICK_IMAGE;
                Objects.requireNonNull((CreateGatewayFrg) this.owner);
                Integer state2 = event2.status;
                DataSingleModel response2 = (DataSingleModel) event2.getContentIfNotHandled();
                if (!(response2 == null || ((CreateGatewayFrg) this.owner).binding == null)) {
                    if (state2 == 200) {
                        // On 200 the response is bound only when no settled-accounts entry exists
                        // yet in preferences, looked up with the type from
                        // AggregatorAccountCallback. The response is then stored either way, so a
                        // later 200 refreshes the stored value without binding again here, and
                        // non-200 statuses do nothing.
                        if (PreferenceUtil.getObject(((CreateGatewayFrg) this.owner).requireContext(), "settled-accounts", new AggregatorAccountCallback((CreateGatewayFrg) this.owner).getType()) == null) {
                            ((CreateGatewayFrg) this.owner).bindSettledAccounts(response2);
                        }
                        PreferenceUtil.putObject(((CreateGatewayFrg) this.owner).requireContext(), "settled-accounts", response2);
                    }
                }
        }
    }
}
