/*
 * Routes LiveData response events to one of five fragments, chosen by the kind given at
 * construction. Each branch casts the target and the incoming Object to the types it expects.
 * Every branch except the gateway one takes the Event's content once, stops when that content is
 * null and clears loading indicators. It then either applies the result or shows the server
 * message in a snackbar. The settlement branch also writes the received records, serialized to
 * JSON, into a DAO-backed cache row, and the fragment then redraws from that cache.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapter.PlateResultConsumer;
import app.dao.ModelIndexDao;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionV2Model;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.profile.ModelAuth;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.response.Event;
import app.settlement.SettlementCallback;
import app.hilt.fragment.UpdateStorePlanFrg;
import adapters.TextBindingAdapter;

import ir.normevia.idpay.services.model.ErrorsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class FragmentResponseObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FragmentResponseObserver(Fragment target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object objectevent) {
        switch (kind) {
            case 0 -> {
                OtpFragment fragment = (OtpFragment) target;
                Event<ModelAuth> event = (Event<ModelAuth>) objectevent;
                Integer status = event.status;
                String message = event.message;
                ModelAuth response = event.getContentIfNotHandled();
                // The event is dropped when its content is null or the fragment's binding is gone;
                // in that case the resend button's loading state is left as it is.
                if (response == null || fragment.binding == null) return;
                ApplicationC.setContinuationLoading(fragment.resendButton, false);
                // On 200 the auth response is saved under the "modelLogin" preference, and its
                // method and new-user flag are copied to the fragment. The help text is then built
                // from that method, and a countdown of 120 starts with resending disabled.
                if (status == 200) {
                    PreferenceUtil.putObject(fragment.requireContext(), "modelLogin", response);
                    fragment.verifyMethod = response.getMethod();
                    fragment.isNewUser = response.get_new();
                    fragment.timerGroup.setVisibility(View.VISIBLE);
                    fragment.textHelp.setText(ViewUtils.getHelpText(fragment.requireContext(), fragment.verifyMethod));
                    fragment.startCountdown(120, fragment.timerText);
                    fragment.canResend = false;
                    fragment.resendButton.setText(fragment.getContext().getString(R.string.continuation));
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
            // Gateway list events are handled entirely by the fragment's static handler.
            case 1 -> IndexGatewayFrg.handleListResponse((IndexGatewayFrg) target, (Event) objectevent);
            case 2 -> {
                UpdateStorePlanFrg fragment = (UpdateStorePlanFrg) target;
                Event<MessageSingleModel> event = (Event<MessageSingleModel>) objectevent;
                Integer status = event.status;
                String message = event.message;

                MessageSingleModel response = event.getContentIfNotHandled();
                if (response == null) return;
                fragment.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(fragment.binding.buttonContinue, false);
                // Both 200 and 201 count as success. The fragment is then popped from the
                // activity's back stack.
                if (status == 200 || status == 201) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
            case 3 -> {
                TransactionsSettlementFrg fragment = (TransactionsSettlementFrg) target;
                Integer status;


                Event<ModelListIndexFilterV2> result = (Event<ModelListIndexFilterV2>) objectevent;
                status = result.status;
                ModelListIndexFilterV2 responseData = result.getContentIfNotHandled();
                if (responseData == null || fragment.binding == null) return;
                fragment.toolbar.setLoading(false);
                if (status == 200 || status == 201) {

                    // An empty or missing page clears the list shown and ends loading without
                    // touching the cache.
                    if (responseData.getData() == null || responseData.getData().isEmpty()) {
                        fragment.adapter.clearRecords();
                        fragment.resetLoadingState();
                        return;
                    }
                    // A null saveFilters selects the cached path below. A non-null value selects
                    // the direct path in the else branch, which shows the records without caching
                    // them.
                    if (fragment.saveFilters == null) {

                        // Nothing new to cache when selection mode is active and the first record is unchanged
                        if ((fragment.adapter.multiSelect || fragment.adapter.selectable) && !fragment.cachedRecords.isEmpty() && (responseData.getData().isEmpty() || Objects.equals(fragment.cachedRecords.get(0).getCreatedAt(), ((RecordSettlementV2TransModel) responseData.getData().get(0)).getCreatedAt()))) {
                            fragment.resetLoadingState();
                            return;
                        }

                        // The response filters are stored on the first record, so the JSON cache
                        // below carries them along with the records.
                        if (responseData.getFilters() != null && responseData.getData().size() > 0) {
                            ((RecordSettlementV2TransModel) responseData.getData().get(0)).setFilters((FiltersTransactionV2Model) responseData.getFilters());
                        }
                        List<RecordSettlementV2TransModel> allRecords = new ArrayList<>();
                        // records always holds just the latest page; allRecords is what gets
                        // cached.
                        fragment.records.clear();
                        fragment.records.addAll(responseData.getData());
                        // In selection mode the cache is rebuilt from the new page alone, and the
                        // adapter leaves multi-select but stays selectable. Otherwise the
                        // adapter's current records come first and the new page is appended, so
                        // with 20 shown and 10 received the cache holds 30.
                        if (fragment.adapter.multiSelect || fragment.adapter.selectable) {
                            fragment.adapter.multiSelect = false;
                            fragment.adapter.selectable = true;
                        } else {
                            allRecords.addAll(fragment.adapter.records);
                        }
                        allRecords.addAll(fragment.records);
                        String jsonRecords = TextBindingAdapter.toJson(allRecords);
                        // A lookupId above zero means a cache row for this class name already
                        // exists, so it is updated under its existing key; otherwise a new row is
                        // inserted. Either way the list is then redrawn by loadFromCache, not
                        // directly from the response.
                        if (fragment.viewModel.appConfig.dao.lookupId(fragment.className) > 0) {
                            ModelListIndexBusinessEnt updatebusiness = new ModelListIndexBusinessEnt(fragment.viewModel.appConfig.dao.indexOfCardKey(fragment.className), fragment.className, TextBindingAdapter.toJson(responseData.getMeta()), jsonRecords, true);
                            fragment.viewModel.appConfig.dao.updateBusiness(updatebusiness);
                            fragment.loadFromCache();
                        } else {
                            ModelListIndexBusinessEnt updatebusiness = new ModelListIndexBusinessEnt(fragment.className, TextBindingAdapter.toJson(responseData.getMeta()), jsonRecords, true);
                            fragment.viewModel.appConfig.dao.insertBusiness(updatebusiness);
                            fragment.loadFromCache();
                        }
                    } else {
                        // With filters set, the response replaces everything shown. The page list,
                        // the cached record list and the adapter are cleared, and the adapter gets
                        // just the new data.
                        fragment.records.clear();
                        fragment.cachedRecords.clear();
                        fragment.adapter.clearRecords();
                        fragment.adapter.addRecords(responseData.getData());
                        fragment.resetLoadingState();

                        // The next page to request is the current one plus one, so a currentPage
                        // of 3 sets page to 4. A null currentPage leaves page unchanged.
                        Optional.ofNullable(responseData.getMeta().getCurrentPage())
                                .ifPresent(currentPage -> fragment.page = responseData.getMeta().getCurrentPage() + 1);
                        Integer lastPage = responseData.getMeta().getLastPage();
                        SettlementCallback lastPageConsumer = new SettlementCallback(fragment, responseData, 0);
                        // lastPage and total are passed to their callbacks only when they are
                        // non-null.
                        Optional.ofNullable(lastPage).ifPresent(lastPageConsumer::onResult);
                        Integer total = responseData.getMeta().getTotal();
                        PlateResultConsumer totalCallback = new PlateResultConsumer(fragment, responseData, 1);
                        Optional.ofNullable(total).ifPresent(totalCallback::onResult);
                    }
                }
            }
            default -> {
                CreateProfileNaturalFrg fragment = (CreateProfileNaturalFrg) target;
                Event<ProfileStoreResponse> event = (Event<ProfileStoreResponse>) objectevent;
                Integer status = event.status;
                String message = event.message;
                List<ErrorsModel> errors = event.errors;
                ProfileStoreResponse responseData = event.getContentIfNotHandled();
                // Loading indicators are cleared whenever the binding exists, before the content
                // check, so a consumed or empty event still stops the spinners.
                if (fragment.binding != null) {
                    ApplicationC.setContinuationLoading(fragment.binding.submitButton, false);
                    fragment.toolbar.setLoading(false);
                }

                // Without content or data, field errors are shown if the server sent any, and
                // handling ends there.
                if (responseData == null || responseData.getData() == null) {
                    if (fragment.binding != null && errors != null && errors.size() > 0) {
                        fragment.showErrors(errors);
                    }
                    return;
                }
                // Success is 200 or 201 and shows a success snackbar before going back. The
                // previous back stack entry's saved state gets the flag, so that screen can read
                // it after navigating up. Other statuses show the server message.
                if (status == 200 || status == 201) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                    NavController navController = Navigation.findNavController(fragment.getView());
                    // The "shouldRefresh" flag is set to true before navController.navigateUp() runs.
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("shouldRefresh", true);
                    navController.navigateUp();
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
        }
    }
}
