/*
 * Applies list and form responses to four screens, selected by caseIndex. Index 0 stores a page of
 * campaigns, 1 handles deposit transactions either through storage or, when saved filters exist,
 * by filling the adapter directly, 2 sets the charge list, and any other index drives the steps of
 * a phone-number change. Every branch unwraps an Event with getContentIfNotHandled and does
 * nothing when it returns null. The campaign branch and the unfiltered deposit path merge records,
 * write them and the attachment as JSON through a DAO, and then call the fragment's local reload
 * method.
 */
package campaign;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dao.ModelIndexDao;
import app.response.Event;
import adapters.TextBindingAdapter;
import constants.ErrorMessages;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.profile.ChangePhoneModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResultObserver implements Observer {

    public final Object owner;
    public final int caseIndex;

    public ResultObserver(Fragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0:
                IndexCampaign indexCampaign = (IndexCampaign) this.owner;
                Event event = (Event) value;
                Objects.requireNonNull(indexCampaign);
                Integer status = event.status;
                ModelListIndex httpResultModel = (ModelListIndex) event.getContentIfNotHandled();
                if (httpResultModel != null) {
                    // The content has already been taken from the event when this returns, so a
                    // response reaching a destroyed view is not stored.
                    if (indexCampaign.binding == null) return;
                    // Statuses other than 200 and 201 only hide loading, and nothing is stored.
                    if (status == 200||status == 201) {
                        // The server's total count is saved under the campaign key whether or not
                        // this page is appended.
                        ApplicationC.putCountItem(indexCampaign.requireContext(),"campaign",httpResultModel.getAttachment().getTotalCount());
                        List modelListXList = new ArrayList<>();
                        // campaigns holds only the latest page's records; the merged list is built
                        // in modelListXList, not here.
                        indexCampaign.campaigns.clear();
                        indexCampaign.campaigns.addAll(httpResultModel.getRecords());
                        // On refresh, or when more pages are expected, the cached entry for
                        // className is deleted and only the new page is stored. Otherwise the
                        // adapter's current records are kept in front of the new page. For
                        // example, 10 shown plus 10 received stores 20.
                        // A reload from the first page (a pull) also replaces them: only a next
                        // page keeps them.
                        if (indexCampaign.adapter.refreshing || indexCampaign.adapter.hasMore || indexCampaign.offset == IndexCampaign.INITIAL_STATE){
                            indexCampaign.adapter.refreshing = false;
                            indexCampaign.adapter.hasMore = true;
                            ((ModelIndexDao) indexCampaign.campaignViewModel.store.dao).deleteProfile(indexCampaign.className);
                        }else modelListXList.addAll(indexCampaign.adapter.records);
                        // The new page is always added after any kept records, so the stored order
                        // follows page order.
                        modelListXList.addAll(indexCampaign.campaigns);
                        String strResult = TextBindingAdapter.toJson(modelListXList);
                        // The merged list and the attachment are stored as JSON for className with
                        // the flag true. A positive lookupId sends insertBusiness an entity with
                        // the index from indexOfCardKey; otherwise updateBusiness gets one without
                        // it. Both paths then call loadLocalCampaigns.
                        if (((ModelIndexDao) indexCampaign.campaignViewModel.store.dao).lookupId(indexCampaign.className) > 0) {
                            ((ModelIndexDao) indexCampaign.campaignViewModel.store.dao).insertBusiness(
                                    new ModelListIndexBusinessEnt(((ModelIndexDao) indexCampaign.campaignViewModel.store.dao).indexOfCardKey(indexCampaign.className),
                                            indexCampaign.className, TextBindingAdapter.toJson(httpResultModel.getAttachment()), strResult, true)
                            );
                            indexCampaign.loadLocalCampaigns();
                        } else {
                            ((ModelIndexDao) indexCampaign.campaignViewModel.store.dao).updateBusiness(
                                    new ModelListIndexBusinessEnt(indexCampaign.className, TextBindingAdapter.toJson(httpResultModel.getAttachment()), strResult, true)
                            );
                            indexCampaign.loadLocalCampaigns();
                        }
                    } else indexCampaign.hideLoading();
                }
                break;
            case 1:
                TransactionDepositFrg transactionDepositFrg = (TransactionDepositFrg) this.owner;
                Event event2 = (Event) value;
                Objects.requireNonNull(transactionDepositFrg);
                Integer status2 = event2.status;
                ModelListIndexTransaction httpResultModel2 = (ModelListIndexTransaction) event2.getContentIfNotHandled();
                if (httpResultModel2 != null) {
                    if (transactionDepositFrg.binding == null) return;
                    // Toolbar loading stops for any status once content was returned and the view
                    // exists.
                    transactionDepositFrg.toolbar.setLoading(false);
                    if (status2 == 200 || status2 == 201) {
                        // Without saved filters the page goes through storage; with filters the
                        // adapter is refilled directly and nothing is stored.
                        if (transactionDepositFrg.filtersTransactionSaveModel== null) {
                            // Statistics and filters are set on the first record only, and only
                            // when records is non-empty, so they are serialized with that record
                            // into the stored JSON.
                            if (transactionDepositFrg.statisticsModel != null && httpResultModel2.getRecords().size() > 0) {
                                ((RecordTransactionsDepositModel) httpResultModel2.getRecords().get(0)).setStatisticsModel(transactionDepositFrg.statisticsModel);
                            }
                            if (httpResultModel2.getFilters() != null && httpResultModel2.getRecords().size() > 0) {
                                ((RecordTransactionsDepositModel) httpResultModel2.getRecords().get(0)).setFiltersTransactionModel(httpResultModel2.getFilters());
                            }
                            // The total amount string is parsed with ViewUtils.parseAmount and
                            // saved under the deposit key.
                            ApplicationC.putCountItem(transactionDepositFrg.requireContext(),"deposit",ViewUtils.parseAmount(httpResultModel2.getAttachment().getTotal_amount()));
                            List list = new ArrayList<>();
                            transactionDepositFrg.displayedRecords.clear();
                            transactionDepositFrg.displayedRecords.addAll(httpResultModel2.getRecords());
                            // A reset, or a load while shimmer is on, drops the adapter's current
                            // deposits; otherwise they are kept in front, e.g. 20 shown plus 20
                            // received stores 40. shimmerEnabled is cleared here while
                            // needResetList is left true.
                            if (transactionDepositFrg.adapter.needResetList || transactionDepositFrg.adapter.shimmerEnabled) {
                                transactionDepositFrg.adapter.shimmerEnabled = false;
                                transactionDepositFrg.adapter.needResetList = true;
                            }else list.addAll(transactionDepositFrg.adapter.deposits);
                            list.addAll(transactionDepositFrg.displayedRecords);
                            String strResult2 = TextBindingAdapter.toJson(list);
                            // The store call depends on getStatusColor(className) being positive:
                            // insertBusiness with the index from getStatusText, or else
                            // updateBusiness without an index, and loadFromCache follows either
                            // way.
                            if (transactionDepositFrg.viewModel.getStatusColor(transactionDepositFrg.className) > 0) {
                                transactionDepositFrg.viewModel.appConfig.dao.insertBusiness(
                                        new ModelListIndexBusinessEnt(transactionDepositFrg.viewModel.getStatusText(transactionDepositFrg.className),
                                                transactionDepositFrg.className, TextBindingAdapter.toJson(httpResultModel2.getAttachment()), strResult2, true)
                                );
                                transactionDepositFrg.loadFromCache();
                            } else {
                                transactionDepositFrg.viewModel.appConfig.dao.updateBusiness(
                                        new ModelListIndexBusinessEnt(transactionDepositFrg.className, TextBindingAdapter.toJson(httpResultModel2.getAttachment()), strResult2, true)
                                );
                                transactionDepositFrg.loadFromCache();
                            }
                        } else {
                            // The filtered path replaces the adapter contents; an empty result
                            // leaves the adapter cleared and stopLoading is not called.
                            transactionDepositFrg.adapter.clearDeposits();
                            if (!httpResultModel2.getRecords().isEmpty()) {
                                transactionDepositFrg.adapter.addDeposits(httpResultModel2.getRecords());
                                transactionDepositFrg.stopLoading();
                            }
                            // Paging state is copied from the attachment, and timestamp is read
                            // with toString, so a null timestamp throws. currentPage stores the
                            // server page plus one, e.g. page 1 gives 2, and totalAmountCount
                            // receives the same total count as totalCount.
                            transactionDepositFrg.timestamp = httpResultModel2.getAttachment().getTimestamp().toString();
                            transactionDepositFrg.currentPage = httpResultModel2.getAttachment().getCurrentPage() + 1;
                            transactionDepositFrg.pageCount = httpResultModel2.getAttachment().getPageCount();
                            transactionDepositFrg.totalCount = httpResultModel2.getAttachment().getTotalCount();
                            transactionDepositFrg.totalAmount = httpResultModel2.getAttachment().getTotal_amount();
                            transactionDepositFrg.totalAmountCount = httpResultModel2.getAttachment().getTotalCount();
                            // Requests a rebind of all data-binding expressions so the new totals
                            // are shown.
                            transactionDepositFrg.binding.invalidateAll();
                        }
                    }
                }
                break;
            case 2:
                final ChargeMainFrg chargeMainFrg = (ChargeMainFrg) this.owner;
                Event event4 = (Event) value;
                Objects.requireNonNull(chargeMainFrg);
                Integer status4 = event4.status;
                List errors4 = event4.errors;
                ModelListIndexV2 httpResultModel4 = (ModelListIndexV2) event4.getContentIfNotHandled();
                if (httpResultModel4 != null) {
                    if (chargeMainFrg.binding == null) return;
                    chargeMainFrg.toolbar.setLoading(false);
                    // Only status 200 fills the adapter, so 201 takes the error path like any
                    // other status. The snackbar shows the first error's locale detail, or
                    // ErrorMessages.messages[0] when errors is null or empty.
                    if (status4 == 200) {
                        chargeMainFrg.adapter.setItems(httpResultModel4.getData());
                    } else if (errors4 != null && !errors4.isEmpty()) ApplicationC.showSnackbar(chargeMainFrg.requireActivity(),null,((ErrorsModel)errors4.get(0)).getDetailLocale());
                    else ApplicationC.showSnackbar(chargeMainFrg.requireActivity(),null, ErrorMessages.messages[0]);
                }
                break;
            default:
                ChangePhoneFrg changePhoneFrg = (ChangePhoneFrg) this.owner;
                final Event event5 = (Event) value;
                // The first continuation's loading is cleared on every emission while the view
                // exists, before the content is checked.
                if (changePhoneFrg.binding != null) ApplicationC.setContinuationLoading(changePhoneFrg.binding.backButton,false);
                final Integer status5 = event5.status;
                final String message5 = event5.message;
                final ChangePhoneModel customResponse5 = (ChangePhoneModel) event5.getContentIfNotHandled();
                if (customResponse5 != null) {
                    // The content has already been taken from the event when this returns, so a
                    // reply reaching a destroyed view changes no step.
                    if (changePhoneFrg.binding == null) return;
                    // A status other than 200 shows the event message and leaves currentStep as it
                    // is; a currentStep outside 0 to 3 matches no branch and nothing happens.
                    if (status5 == 200) {
                        // Step 0 does not check isStatus: any 200 reply stores the type, starts
                        // the timer on numberLabel, updates the label text and marks the step
                        // done.
                        if ( changePhoneFrg.currentStep == 0) {
                            ApplicationC.setContinuationLoading(changePhoneFrg.binding.backButton,false);
                            changePhoneFrg.pendingValue = customResponse5.getType();
                            changePhoneFrg.startTimer(120, changePhoneFrg.numberLabel);
                            changePhoneFrg.binding.labelText.setText(ViewUtils.getTypeMessage(changePhoneFrg.requireContext(),changePhoneFrg.pendingValue));
                            changePhoneFrg.markStepDone(0);
                        } else if ( changePhoneFrg.currentStep == 1) {
                            ApplicationC.setContinuationLoading(changePhoneFrg.binding.submitButton,false);
                            // Steps 1 to 3 require isStatus; a false flag shows
                            // ErrorMessages.messages[0] and markStepDone is not called.
                            if (customResponse5.isStatus()) {
                                // Step 1 keeps only the token, while step 2 below refreshes both
                                // the type and the token.
                                changePhoneFrg.verifyToken = customResponse5.getToken();
                                changePhoneFrg.startTimer(120, changePhoneFrg.newPhoneLabel);
                                changePhoneFrg.markStepDone(1);
                            } else ApplicationC.showSnackbar(changePhoneFrg.requireActivity(),null, ErrorMessages.messages[0]);
                        } else if ( changePhoneFrg.currentStep == 2) {
                            ApplicationC.setContinuationLoading(changePhoneFrg.binding.nextButton,false);
                            if (customResponse5.isStatus()) {
                                changePhoneFrg.pendingValue = customResponse5.getType();
                                changePhoneFrg.verifyToken = customResponse5.getToken();
                                changePhoneFrg.startTimer(120, changePhoneFrg.verifyLabel);
                                changePhoneFrg.binding.labelText.setText(ViewUtils.getTypeMessage(changePhoneFrg.requireContext(),changePhoneFrg.pendingValue));
                                changePhoneFrg.markStepDone(2);
                            } else ApplicationC.showSnackbar(changePhoneFrg.requireActivity(),null, ErrorMessages.messages[0]);
                        } else if ( changePhoneFrg.currentStep == 3) {
                            if (customResponse5.isStatus()) {
                                ApplicationC.setContinuationLoading(changePhoneFrg.binding.skipButton,false);
                                // The number saved is newPhoneField's text at the moment the reply
                                // arrives, stored under phone_number.
                                PreferenceUtil.putPreference(changePhoneFrg.requireContext(),"phone_number",changePhoneFrg.newPhoneField.getText().toString());
                                ApplicationC.showSnackbar(changePhoneFrg.requireActivity(),null,changePhoneFrg.getString(R.string.action_suc));
                                // The running countdown is stopped before navigating back from
                                // changePhoneFrg.
                                changePhoneFrg.countDownTimer.cancel();
                                ViewUtils.navigateBack(changePhoneFrg.getView(), R.id.changePhoneFrg);
                            } else ApplicationC.showSnackbar(changePhoneFrg.requireActivity(),null, ErrorMessages.messages[0]);
                        }
                    } else ApplicationC.showSnackbar(changePhoneFrg.requireActivity(), null, message5);
                }
                break;
        }
    }
}
