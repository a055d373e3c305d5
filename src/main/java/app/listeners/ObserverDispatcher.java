/*
 * LiveData observer that routes each emitted Event to the screen chosen by caseId. Case 0 finishes
 * an OTP login, 1 reloads gateways, 2 updates settlement totals, 3 handles a fetched gas bill, 4
 * moves on to a card transfer, and any other value finishes a profile submission. Every case casts
 * target to its own fragment type and the content to its own model, and reads the content through
 * getContentIfNotHandled. It then turns off loading indicators and branches on the status: 200,
 * and in some cases 201, continues the flow, while other codes show a message. hasFilledParameter
 * is the shared check for whether a value is set.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import adapters.TextBindingAdapter;
import app.databinding.CreateProfileNaturalBinding;
import app.databinding.MainCardToCardBinding;
import app.databinding.OtpBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.transactions.SettlementStatesModel;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch in onChanged; it must agree with the runtime type of target or the cast
     * there throws ClassCastException.
     */
    public final int caseId;
    public final Object target;
    public ObserverDispatcher(Fragment target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // True for a non-empty string or a boxed value; any other non-null object counts when one of its fields is set
    private static boolean hasFilledParameter(Object value) {
        // Non-empty strings and any Boolean, Integer or Long count as filled outright, so
        // Boolean.FALSE and 0 both return true, while "" falls through.
        if (value instanceof String && !((String) value).isEmpty()
                || value instanceof Boolean
                || value instanceof Integer
                || value instanceof Long) {
            return true;
        }
        if (value == null) {
            return false;
        }
        // Other objects count as filled when reflection finds at least one declared field with a
        // non-null value; a model whose fields are all null returns false.
        boolean anyFieldSet = false;
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                // setAccessible lets private fields be read; a field that still cannot be read is
                // skipped by the catch instead of failing the whole check.
                field.setAccessible(true);
                // Fields whose names contain CREATOR are ignored, since a Parcelable's static
                // CREATOR is non-null for every instance and would make each such object look
                // filled.
                if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                    anyFieldSet = true;
                    break;
                }
            } catch (Exception e) {
                // inaccessible field, skip it
            }
        }
        // Strings never pass here, so an empty string always ends as false: "" gives false, "12"
        // gives true at the first check, and null gives false.
        return anyFieldSet && !(value instanceof String);
    }

    @Override
    public final void onChanged(Object object) {
        switch (caseId) {
            case 0: {
                OtpFragment otpFragment = (OtpFragment) target;
                Event event = (Event) object;
                int exception = OtpFragment.DEFAULT_INT;
                Objects.requireNonNull(otpFragment);

                Integer status = event.status;
                String msg = event.message;
                // When the content is null or the binding is gone, the case returns without
                // touching the buttons, preferences or navigation.
                ModelToken contentIfNotHandled = (ModelToken) event.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    OtpBinding binding = otpFragment.binding;
                    if (binding != null) {
                        // Loading is cleared on whichever button is showing: the resend button
                        // when the cancel button is GONE, otherwise the cancel button.
                        ApplicationC.setContinuationLoading(binding.cancelButton.getVisibility() == View.GONE ?
                                otpFragment.resendButton : binding.cancelButton, false);
                        if (status == 200) {
                            // Token, phone number and the Logged flag are all stored before
                            // HomeActivity starts, and finishing this activity afterwards means
                            // Back does not return to the OTP screen.
                            PreferenceUtil.putObject(otpFragment.requireContext(), "token", contentIfNotHandled);
                            PreferenceUtil.putPreference(otpFragment.requireContext(), "phone_number", otpFragment.phone);
                            TextBindingAdapter.logEvent("gzpov", null);
                            PreferenceUtil.putPreference(otpFragment.requireContext(), "Logged", Boolean.TRUE);
                            otpFragment.startActivity(new Intent(otpFragment.getActivity(), HomeActivity.class));
                            otpFragment.requireActivity().finish();
                        } else {
                            // On any other status the server message is shown and also logged,
                            // with the message under the key err.
                            ApplicationC.showSnackbar(otpFragment.requireActivity(), null, msg);
                            HashMap map = new HashMap<>();
                            map.put("err", msg);
                            TextBindingAdapter.logEvent("zraiu", map);
                        }
                        return;
                    }
                }
                return;
            }

            case 1: {
                IndexGatewayFrg indexGatewayFrg = (IndexGatewayFrg) target;
                Event event = (Event) object;
                int exception = IndexGatewayFrg.INITIAL_VALUE;
                Objects.requireNonNull(indexGatewayFrg);
                Integer status = event.status;
                // The content is a Boolean flag: only status 200 with true reloads the list, with
                // both arguments true, and every other combination just stops the loading
                // indicator.
                Boolean contentIfNotHandled = (Boolean) event.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    if (status == 200) {
                        if (contentIfNotHandled)
                            indexGatewayFrg.loadGateways(true, true);
                        else
                            indexGatewayFrg.stopLoading();
                    } else
                        indexGatewayFrg.stopLoading();
                }
                return;
            }
            case 2: {
                TransactionsSettlementFrg transactionsSettlementFrg = (TransactionsSettlementFrg) target;
                Event event = (Event) object;
                int exception = TransactionsSettlementFrg.INITIAL_VALUE;
                Objects.requireNonNull(transactionsSettlementFrg);
                Integer status = event.status;
                DataSingleModel<SettlementStatesModel> contentIfNotHandled = (DataSingleModel<SettlementStatesModel>) event.getContentIfNotHandled();
                // Needs both content and a live binding; the toolbar spinner is cleared before the
                // status is examined.
                if (contentIfNotHandled != null && transactionsSettlementFrg.binding != null) {
                    transactionsSettlementFrg.toolbar.setLoading(false);
                    // On 200 or 201 the settlement amount is turned into text, parsed by
                    // parseNumber and stored as the "settlement" count.
                    if (status == 200 || status == 201)
                        ApplicationC.putCountItem(transactionsSettlementFrg.requireContext(), "settlement",
                                ViewUtils.parseNumber(String.valueOf(contentIfNotHandled.getData().getAmountSettle())));
                    // The list is reloaded whatever the status was.
                    transactionsSettlementFrg.loadSettlements(true, true);
                }
                return;
            }
            case 3: {
                BillGasFrg billGasFrg = (BillGasFrg) target;
                Event event = (Event) object;
                int exception = BillGasFrg.DEFAULT_VALUE;
                Objects.requireNonNull(billGasFrg);
                Integer status = event.status;
                String msg = event.message;
                FetchBillModel model = (FetchBillModel) event.getContentIfNotHandled();
                if (model != null && billGasFrg.binding != null) {
                    // Both the continue button and toolbar loading are cleared before the status
                    // is examined.
                    ApplicationC.setContinuationLoading(billGasFrg.continueButton, false);
                    billGasFrg.toolbar.setLoading(false);
                    // Status 200 processes the bill, 204 reports that no bill exists, and any
                    // other status shows the server message; a 200 without fields does nothing
                    // further.
                    if (status == 200) {
                        if (model.getFields() != null) {
                            try {
                                // Builds the bill model from the parsed fields, then records the
                                // bill id and the payment id that the next check uses.
                                billGasFrg.billModel = new FieldsBillsModel<>(BillGasFrg.parseModelValues(model.getFields()));
                                billGasFrg.billId = Long.valueOf(model.getBill().getBillId());
                                billGasFrg.billCode = model.getBill().getPaymentId();
                                // A payment id counts only when non-empty and parsing to a value
                                // above zero: "0" shows the no-debt message, while a non-numeric
                                // id throws NumberFormatException and is caught below.
                                if (hasFilledParameter(billGasFrg.billCode) && Long.parseLong(billGasFrg.billCode) > 0)
                                    billGasFrg.fetchQrData(billGasFrg.billModel, String.valueOf(model.getBill().getAmount()));
                                else
                                    ApplicationC.showSnackbar(billGasFrg.requireActivity(), null, billGasFrg.getString(R.string.no_debt));
                            } catch (Exception e) {
                                // Any failure while parsing or fetching is only printed, leaving
                                // the screen as it was.
                                e.printStackTrace();
                            }
                        }
                    } else if (status == 204)
                        ApplicationC.showSnackbar(billGasFrg.requireActivity(), null, billGasFrg.getString(R.string.no_bill));
                    else
                        ApplicationC.showSnackbar(billGasFrg.requireActivity(), null, msg);
                }
                return;
            }
            case 4: {
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) target;
                Event event = (Event) object;
                int exception = MainCardToCardFrg.DEFAULT_VALUE;
                Objects.requireNonNull(mainCardToCardFrg);
                Integer status = event.status;
                List<ErrorsModel> errors = event.errors;
                IdentifyCardModel identifyCardModel = (IdentifyCardModel) event.getContentIfNotHandled();
                if (identifyCardModel != null) {
                    MainCardToCardBinding binding = mainCardToCardFrg.binding;
                    if (binding != null) {
                        // Clears the continue button's loading before branching on the status.
                        ApplicationC.setContinuationLoading(binding.btnContinue, false);
                        // Non-success statuses show only the first error's localized detail, so
                        // errors must be non-empty on that path.
                        if (status == 200 || status == 201) {

                            // desSaved is true only when a saved destination card exists and its
                            // pan equals the selected destination pan; with no saved card it is
                            // false.
                            RowCardModel rowCardModel = mainCardToCardFrg.destinationCard;
                            boolean desSaved = rowCardModel != null && rowCardModel.getDestinationPan().equals(mainCardToCardFrg.selectedDestinationPan);
                            // The bundle is filled from the current fields before they are cleared
                            // below, so the transfer screen still receives the entered values.
                            Bundle bundle = new Bundle();
                            bundle.putString("amount", ViewUtils.normalizeAmount(mainCardToCardFrg.amount));
                            bundle.putString("source_pan", mainCardToCardFrg.numCardSource);
                            bundle.putString("source_index", mainCardToCardFrg.selectedSourceIndex);
                            bundle.putString("destination_pan", mainCardToCardFrg.selectedDestinationPan);
                            bundle.putParcelable("identify", identifyCardModel);
                            bundle.putBoolean("supported_by_tsm", mainCardToCardFrg.isSourceSelected);
                            bundle.putBoolean("is_back_state_null", mainCardToCardFrg.isBackStateNull);
                            bundle.putBoolean("des_saved", desSaved);
                            // A set pendingIndex, judged by hasFilledParameter, clears all entered
                            // values; otherwise only an unsaved destination is cleared, together
                            // with the stored card list entry.
                            if (hasFilledParameter(mainCardToCardFrg.pendingIndex)) {
                                mainCardToCardFrg.numCardSource = "";
                                mainCardToCardFrg.numCardDest = "";
                                mainCardToCardFrg.desc = "";
                                mainCardToCardFrg.amount = "";
                            } else if (!desSaved) {
                                mainCardToCardFrg.numCardDest = "";
                                // contains is checked first so the removal runs only when the
                                // entry exists.
                                if (mainCardToCardFrg.nav.getSavedStateHandle().contains("card_list")) {
                                    // drop the saved card list together with its live data and flow
                                    SavedStateHandle savedStateHandle = mainCardToCardFrg.nav.getSavedStateHandle();
                                    savedStateHandle.remove("card_list");
                                }
                            }
                            // hasPendingResult is reset before navigating to the transfer screen.
                            mainCardToCardFrg.hasPendingResult = false;
                            // Navigates from the card-to-card destination to the transfer
                            // destination, passing the bundle.
                            ViewUtils.navigateWithArgs(mainCardToCardFrg.requireView(), R.id.mainCardToCardFrg, R.id.transferCardFrg, bundle);
                        } else
                            ApplicationC.showMessageDialog(mainCardToCardFrg.requireActivity(), errors.get(0).getDetailLocale());
                    }
                }
                return;
            }
            default: {
                CreateProfileNaturalFrg createProfileNaturalFrg = (CreateProfileNaturalFrg) target;
                Event event = (Event) object;
                int exception = CreateProfileNaturalFrg.PICK_IMAGE;
                Objects.requireNonNull(createProfileNaturalFrg);
                Integer status = event.status;
                String msg = event.message;
                List<ErrorsModel> errors = event.errors;
                ProfileStoreResponse model = (ProfileStoreResponse) event.getContentIfNotHandled();
                // Loading on the submit button and toolbar is cleared whenever the binding exists,
                // even when the content is null.
                CreateProfileNaturalBinding binding = createProfileNaturalFrg.binding;
                if (binding != null) {
                    ApplicationC.setContinuationLoading(binding.submitButton, false);
                    createProfileNaturalFrg.toolbar.setLoading(false);
                }
                // Success needs both a model and its data; when either is missing, field errors
                // are shown instead, but only with a live binding and a non-empty error list.
                if (model != null && model.getData() != null) {
                    if (status == 200 || status == 201) {

                        ApplicationC.showSnackbar(createProfileNaturalFrg.requireActivity(), null, createProfileNaturalFrg.getString(R.string.action_suc));
                        // findNavController needs the fragment's view, and a previous back-stack
                        // entry must exist for the flag below to be set.
                        NavController navController = Navigation.findNavController(createProfileNaturalFrg.getView());
                        // shouldRefresh is set to true before navigateUp() is called on the nav controller.
                        navController.getPreviousBackStackEntry().getSavedStateHandle().set("shouldRefresh", Boolean.TRUE);
                        navController.navigateUp();
                    } else
                        ApplicationC.showSnackbar(createProfileNaturalFrg.requireActivity(), null, msg);
                } else if (createProfileNaturalFrg.binding != null && errors != null && errors.size() > 0)
                    createProfileNaturalFrg.showErrors(errors);
            }
        }
    }
}
