/*
 * Applies response events to four fragment types, picking the branch from the kind set at
 * construction and casting both target and event to match. Most branches follow one pattern: take
 * the Event's content once, stop on null content or a missing binding, switch off loading, then
 * act on the HTTP status. The account transactions branch also rebuilds the fragment's deposit
 * lists and stores them as JSON in a DAO cache row keyed by class name. The fragment then reloads
 * from that cache.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dao.ModelIndexDao;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import app.response.Event;
import adapters.TextBindingAdapter;

/**
 * Observes response events for several fragments and updates their UI:
 * OTP verification, account transaction lists, bus/metro history and IBAN lookup.
 */
public final class TransactionResponseObserver implements Observer<Object> {


    /**
     * Cast in onChanged to the fragment type for kind; a mismatch fails with ClassCastException
     * when an event arrives.
     */
    public final Object target;
    public final int kind;

    public TransactionResponseObserver(Fragment target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a response event for the fragment selected by {@code kind}.
     *
     * @param objevent the event holding the API response
     */
    @Override
    public void onChanged(Object objevent) {
        switch (kind) {
            case 0 -> {
                OtpFragment fragment= ((OtpFragment) target);
                Event<ModelVerify> event= (Event<ModelVerify>) objevent;
                Integer status = event.status;
                String message = event.message;

                ModelVerify response = event.getContentIfNotHandled();
                if (response == null || fragment.binding == null) {
                    return;
                }
                ApplicationC.setContinuationLoading(fragment.resendButton, false);
                // Status 200 alone is not enough. The token is kept in pendingCode, and the
                // consent group is swapped for the help group, only when the body's status flag is
                // true. A false flag changes nothing beyond the button's loading state.
                if (status == 200) {
                    if (response.isStatus()) {
                        fragment.pendingCode = response.getToken();
                        fragment.consentGroup.setVisibility(View.GONE);
                        fragment.helpGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
            case 1 -> {
                RetrieveAccountBFrg fragment= ((RetrieveAccountBFrg) target);
                Integer status;
                Event<ModelListIndexTransaction> transaction = (Event<ModelListIndexTransaction>) objevent;
                status = transaction.status;
                ModelListIndexTransaction transactionsResponse = transaction.getContentIfNotHandled();
                if (transactionsResponse == null || fragment.binding == null) {
                    return;
                }
                fragment.toolbar.setLoading(false);

                if (status == 200 || status == 201) {
                    // The statistics model and the response filters are attached to the first
                    // record, so they are serialized with the records into the cache. An empty
                    // record list skips both.
                    if (fragment.statisticsModel != null && transactionsResponse.getRecords().size() > 0) {
                        ((RecordTransactionsDepositModel) transactionsResponse.getRecords().get(0)).setStatisticsModel(fragment.statisticsModel);
                    }

                    if (transactionsResponse.getFilters() != null && transactionsResponse.getRecords().size() > 0) {
                        ((RecordTransactionsDepositModel) transactionsResponse.getRecords().get(0)).setFiltersTransactionModel(transactionsResponse.getFilters());
                    }

                    // When a page load is in progress, the class's cached row is deleted before
                    // new data is written.
                    if (fragment.isLoadingPage) {
                        fragment.accountViewModel.appConfig.dao.deleteBusiness(fragment.className);
                    }

                    // All three lists are cleared each time; deposits then holds only the records
                    // from this response.
                    fragment.allDeposits.clear();
                    fragment.filteredDeposits.clear();
                    fragment.deposits.clear();
                    fragment.deposits.addAll(transactionsResponse.getRecords());
                    String jsonRecords;
                    // When not refreshing, the cache holds just this response's records. When
                    // refreshing, it holds the adapter's current deposits followed by the new
                    // records, so 15 shown and 10 received are cached as 25.
                    if (!fragment.isRefreshing) {

                        fragment.filteredDeposits.addAll(fragment.deposits);
                        jsonRecords = TextBindingAdapter.toJson(fragment.filteredDeposits);
                    } else {
                        fragment.allDeposits.addAll(fragment.adapter.deposits);
                        fragment.allDeposits.addAll(transactionsResponse.getRecords());
                        fragment.filteredDeposits.addAll(fragment.deposits);
                        jsonRecords = TextBindingAdapter.toJson(fragment.allDeposits);
                    }
                    // An existing row (lookupId above zero) is updated under its stored key;
                    // otherwise a new row is inserted. The attachment is stored as JSON beside the
                    // records.
                    if (fragment.transactionsViewModel.appConfig.dao.lookupId(fragment.className) > 0) {
                        // isLoadingPage is read before the DAO write and handed to
                        // loadCachedDeposits, which redraws the list from the cache.
                        boolean isLoading = fragment.isLoadingPage;
                        ModelListIndexBusinessEnt updatebusiness = new ModelListIndexBusinessEnt(
                                fragment.transactionsViewModel.appConfig.dao.indexOfCardKey(fragment.className), fragment.className, TextBindingAdapter.toJson(transactionsResponse.getAttachment()), jsonRecords, true);
                        fragment.transactionsViewModel.appConfig.dao.updateBusiness(updatebusiness);

                        fragment.loadCachedDeposits(isLoading);
                    } else {
                        boolean isLoading = fragment.isLoadingPage;

                        ModelListIndexBusinessEnt updatebusiness = new ModelListIndexBusinessEnt(fragment.className, TextBindingAdapter.toJson(transactionsResponse.getAttachment()), jsonRecords, true);
                        fragment.transactionsViewModel.appConfig.dao.insertBusiness(updatebusiness);

                        fragment.loadCachedDeposits(isLoading);
                    }
                } else {
                    // Any status other than 200 or 201 just ends loading without touching the
                    // lists or the cache.
                    fragment.finishLoading();
                }
            }
            case 2 -> {
                // Bus and metro history events are handled by the fragment's static method.
                HistoryBusMetroCSFrg.handleResult((HistoryBusMetroCSFrg) target, (Event) objevent);
            }
            default -> {
                WalletDecreaseMobileFrg fragment=((WalletDecreaseMobileFrg) target);
                Event<IbanModel> event= (Event<IbanModel>) objevent;
                Integer status = event.status;
                String message = event.message;

                IbanModel response = event.getContentIfNotHandled();
                if (response == null || fragment.binding == null) {
                    return;
                }
                ApplicationC.setContinuationLoading(fragment.binding.submitButton, false);
                // 200 opens the IBAN sheet with the response, 503 opens it with null, and any
                // other status shows the server message.
                if (status == 200) {
                    fragment.showIbanSheet(response);
                } else if (status == 503) {
                    fragment.showIbanSheet(null);
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
        }
    }


    }
