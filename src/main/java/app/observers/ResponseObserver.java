/*
 * Reacts to LiveData emissions of Event for six fragments, choosing the handler by the type fixed
 * at construction and casting both the stored fragment and the emitted object to match. Types 1, 2
 * and 3 pass the event straight to handlers on StoreFileFrg, StorePlanFrg and
 * TransactionPaymentFrg. Type 0, type 4 and the default unpack status, errors and content here and
 * update the account form, the card enrollment flow or the ticket chat. Each of those three reads
 * its payload through getContentIfNotHandled and skips its success path when that returns null.
 */
package app.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.card.EnrollmentModel;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;
import ir.normevia.idpay.services.model.profile.ticket.show.ShowTicketModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.dao.ModelIndexDao;
import app.databinding.ChatTicketBinding;
import app.databinding.CreateAccountBBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ResponseObserver implements Observer {
    /**
     * 0 CreateAccountBFrg, 1 StoreFileFrg, 2 StorePlanFrg, 3 TransactionPaymentFrg, 4
     * MainCardToCardFrg, any other ChatTicketFrg; target must be that type or the cast in
     * onChanged throws.
     */
    public final int type;
    public final Object target;
    public ResponseObserver(Fragment context, int type) {
        this.type = type;
        target = context;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                CreateAccountBFrg createAccountBFrg = (CreateAccountBFrg) target;
                Event event = (Event) obj;
                int i = CreateAccountBFrg.PICK_IMAGE;
                Objects.requireNonNull(createAccountBFrg);
                Integer status = event.status;
                String message = event.message;
                List<ErrorsModel> errors = event.errors;
                // Only the payload goes through getContentIfNotHandled; status, message and errors
                // are plain fields, so they stay readable when the payload is null.
                ProfileStoreResponse profileStoreResponse = (ProfileStoreResponse) event.getContentIfNotHandled();
                CreateAccountBBinding binding = createAccountBFrg.binding;
                // Loading on the continue button and toolbar is cleared before any branching, so
                // it is reset after success, field errors or an empty reply alike; a null binding
                // skips this.
                if (binding != null) {
                    ApplicationC.setContinuationLoading(binding.continueButton, false);
                    createAccountBFrg.toolbar.setLoading(false);
                }
                if (profileStoreResponse != null && profileStoreResponse.getData() != null) {
                    // Success needs a payload with non-null data plus status 200 or 201; such a
                    // payload with any other status shows the event's message instead.
                    if (status == 200 || status == 201) {
                        ApplicationC.showSnackbar(createAccountBFrg.requireActivity(), null, createAccountBFrg.getString(R.string.action_suc));
                        androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(createAccountBFrg.getView());
                        // The flag must be set before navigateUp, while the screen below is still
                        // the previous back stack entry; its SavedStateHandle then carries
                        // 'shouldRefresh' when that screen returns.
                        navController.getPreviousBackStackEntry().getSavedStateHandle().set("shouldRefresh", Boolean.TRUE);
                        navController.navigateUp();

                    } else {
                        ApplicationC.showSnackbar(createAccountBFrg.requireActivity(), null, message);
                    }
                } else if (createAccountBFrg.binding != null && errors != null && errors.size() > 0) {
                    if (errors.get(0).getFields() != null) {
                        if (errors.get(0).getFields().getBirthday() != null) {
                            createAccountBFrg.binding.componentTwo.inputComponentOne.setHeaderColor(createAccountBFrg.getResources().getColor(R.color.red_700));
                        }
                        if (errors.get(0).getFields().getCityId() != null) {
                            createAccountBFrg.binding.componentTwo.inputComponentTwo.setHeaderColor(createAccountBFrg.getResources().getColor(R.color.red_700));
                        }
                        if (errors.get(0).getFields().getNationalCode() != null) {
                            createAccountBFrg.binding.componentTwo.inputLayoutTwo.setError(createAccountBFrg.getResources().getString(R.string.national_code_wrong));
                        }
                        if (errors.get(0).getFields().getPhone() != null) {
                            createAccountBFrg.binding.componentTwo.inputLayoutSix.setError(createAccountBFrg.getResources().getString(R.string.phone_wrong));
                        }
                        // tel shares the phone_wrong text with phone but marks inputLayoutEight
                        // instead of inputLayoutSix.
                        if (errors.get(0).getFields().getTel() != null) {
                            createAccountBFrg.binding.componentTwo.inputLayoutEight.setError(createAccountBFrg.getResources().getString(R.string.phone_wrong));
                        }
                        if (errors.get(0).getFields().getIdentificationNumber() != null) {
                            createAccountBFrg.binding.componentTwo.inputLayoutFour.setError(createAccountBFrg.getResources().getString(R.string.identify_wrong));
                        }
                        // provinceId recolours the same inputComponentTwo as cityId, so either
                        // error gives the same red header.
                        if (errors.get(0).getFields().getProvinceId() != null) {
                            createAccountBFrg.binding.componentTwo.inputComponentTwo.setHeaderColor(createAccountBFrg.getResources().getColor(R.color.red_700));
                        }
                        if (errors.get(0).getFields().getPostCode() != null) {
                            createAccountBFrg.binding.componentTwo.inputLayoutSeven.setError(createAccountBFrg.getResources().getString(R.string.post_code_wrong));
                        }
                    } else {
                        ApplicationC.showSnackbar(createAccountBFrg.requireActivity(), null, errors.get(0).getDetailLocale());
                    }

                }
                break;
            case 1:
                // Handling for types 1 to 3 lives in the fragments; this observer only casts and
                // forwards.
                StoreFileFrg.handleStoreFileResponse((StoreFileFrg) target,
                    (Event) obj);
                break;
            case 2:
                StorePlanFrg storePlanFrg = (StorePlanFrg) target;
                Event event2 = (Event) obj;
                int i2 = StorePlanFrg.START_INDEX;
                storePlanFrg.handleRecordsResult(event2);
                break;
            case 3:
                TransactionPaymentFrg.onTransactionsLoaded((TransactionPaymentFrg) target, (Event) obj);
                break;
            case 4:
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) target;
                Event event3 = (Event) obj;
                int i3 = MainCardToCardFrg.DEFAULT_VALUE;
                Objects.requireNonNull(mainCardToCardFrg);
                Integer status2 = event3.status;
                List<ErrorsModel> errors2 = event3.errors;
                EnrollmentModel enrollmentModel = (EnrollmentModel) event3.getContentIfNotHandled();
                // Loading indicators are cleared only when both an enrollment payload and a live
                // binding exist; otherwise nothing happens.
                if (enrollmentModel != null && mainCardToCardFrg.binding != null) {
                    mainCardToCardFrg.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(mainCardToCardFrg.binding.btnContinue, false);
                    if (status2 == 200 || status2 == 201) {
                        // Boolean.TRUE.equals treats null as unsupported. Supported with a URL
                        // shows the new-card confirmation dialog; supported without a URL
                        // validates the destination card when indexOfBusiness("key_id") is above
                        // 0, otherwise checks reactivation.
                        if (Boolean.TRUE.equals(enrollmentModel.getSupportedByTsm())) {
                            if (enrollmentModel.getUrl() != null) {
                                mainCardToCardFrg.showConfirmDialog(enrollmentModel.getTransactionId(), enrollmentModel.getUrl(), true, mainCardToCardFrg.getString(R.string.new_card), mainCardToCardFrg.getString(R.string.new_card_desc), false, enrollmentModel.getCardIndex());
                            } else if (mainCardToCardFrg.docViewModel.serviceHolder.dao.indexOfBusiness("key_id") > 0) {
                                mainCardToCardFrg.validateDestinationCard(enrollmentModel.getCardIndex(), true);
                            } else {
                                mainCardToCardFrg.checkReactivation(enrollmentModel.getCardIndex());
                            }
                        } else {
                            mainCardToCardFrg.validateDestinationCard(enrollmentModel.getCardIndex(), enrollmentModel.getSupportedByTsm());
                        }
                    } else {
                        // Any status other than 200 or 201 shows the first error's localized
                        // detail in a message dialog.
                        ApplicationC.showMessageDialog(mainCardToCardFrg.requireActivity(), errors2.get(0).getDetailLocale());
                    }
                }

                break;
            default:
                ChatTicketFrg chatTicketFrg = (ChatTicketFrg) target;
                Event event4 = (Event) obj;
                int i4 = ChatTicketFrg.PICK_IMAGE;
                Objects.requireNonNull(chatTicketFrg);
                Integer status3 = event4.status;
                List<ErrorsModel> errors3 = event4.errors;
                ShowTicketModel showTicketModel = (ShowTicketModel) event4.getContentIfNotHandled();
                if (showTicketModel != null) {
                    ChatTicketBinding chatTicketBinding = chatTicketFrg.binding;
                    if (chatTicketBinding != null) {
                        chatTicketBinding.rootLayout.getVisibility();
                        chatTicketFrg.toolbar.setLoading(false);
                        // Title and track code are shown only with data present and status 200 or
                        // 201; otherwise the toolbar falls back to the generic ticket title and
                        // the first error, if any, goes to a snackbar.
                        if (showTicketModel.getData() != null && (status3 == 200 || status3 == 201)) {
                            chatTicketFrg.toolbar.setText(showTicketModel.getData().getTitle());
                            chatTicketFrg.binding.statusText.setText(chatTicketFrg.getString(R.string.row_title_code) + " " + ViewUtils.formatCode(showTicketModel.getData().getTrack() + ""));
                            // The ticket itself becomes a chat message built from the fixed "001"
                            // and true arguments plus its creation time, images, description and
                            // current status; the whole list is then redrawn.
                            chatTicketFrg.chatAdapter.messages.addAll(new ArrayList<>(Arrays.asList(new Message("001", true, showTicketModel.getData().getCreatedAt(), showTicketModel.getData().getImages(), showTicketModel.getData().getDescription(), showTicketModel.getData().getCurrentStatus()))));
                            chatTicketFrg.chatAdapter.notifyDataSetChanged();
                            if (chatTicketFrg.chatAdapter.getItemCount() > 0) {
                                // Posting delays the scroll until after the pending layout, so
                                // FOCUS_DOWN reaches the bottom including the newly added message.
                                chatTicketFrg.binding.scrollView.post(() -> chatTicketFrg.binding.scrollView.fullScroll(android.view.View.FOCUS_DOWN));
                            }
                        } else {
                            chatTicketFrg.toolbar.setText(chatTicketFrg.getString(R.string.title_ticket));
                            if (errors3 != null && errors3.size() > 0) {
                                ApplicationC.showSnackbar(chatTicketFrg.requireActivity(), null, errors3.get(0).getDetailLocale());
                            }
                        }
                    }
                }
                break;
        }
    }
}
