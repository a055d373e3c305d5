/*
 * Routes one LiveData result to one of several fragments, with the constructor's int choosing both
 * the class the stored fragment is cast to and how the emitted value is read. Most branches unwrap
 * an Event and act only when getContentIfNotHandled returns non-null, then stop loading
 * indicators, show a snackbar or message, and on success navigate back, reload data or save a
 * preference. Case 3 instead reads a SizeModel to size a pager, and the default branch completes a
 * merchant login. The fragment given to the constructor must be of the class its type expects, or
 * the cast throws on the first onChanged.
 */
package app.observers;

import android.content.Context;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelBusiness;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.SizeModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import app.adapter.BusinessAdapter;
import app.databinding.CreateAccountBBinding;
import model.AccountResponse;
import app.response.Event;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one observed LiveData; the pair of fields fixed at construction decides all
 * later behaviour.
 */
public final class FragmentResultHandler implements Observer {

    /**
     * Holds the fragment passed to the constructor as a plain Object, cast to the branch's class
     * inside onChanged.
     */
    public final Object lock;
    /**
     * Values 0 to 5 pick their own branch; any other value reaches the default branch, which
     * expects a BusinessFragment.
     */
    public final int type;

    public FragmentResultHandler(Fragment fragment, int type) {
        this.type = type;
        lock = fragment;
    }

    // The type selects which fragment receives the result
    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:

                CreateAccountBFrg cf = (CreateAccountBFrg) lock;
                Event<AccountResponse> event = (Event<AccountResponse>) o;

                Integer status = event.status;
                List errors = event.errors;
                // The content call is the left operand of &&, so it runs even when binding is
                // null; the UI work needs both a non-null content and a live binding.
                if (event.getContentIfNotHandled() != null && cf.binding != null) {
                    cf.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(cf.binding.continueButton, false);
                    // Only 200 and 201 count as success; for example, a 400 with an empty errors
                    // list just stops the loading and shows nothing more.
                    if (status != 200 && status != 201) {
                        if (errors != null && errors.size() > 0) {
                            // Only the first error is inspected; any iban field error marks the
                            // Sheba field as required in red.
                            if (((ErrorsModel) errors.get(0)).getFields() != null
                                    && ((ErrorsModel) errors.get(0)).getFields().getIban() != null) {
                                cf.binding.edtSheba.setError(cf.requireContext().getString(R.string.require));
                                cf.binding.edtSheba.setErrorTextColor(cf.requireContext().getColorStateList(R.color.red_700));
                            }
                            // When the first iban message equals this text, ignoring case, the
                            // field error is replaced by the iban-taken text and a snackbar is
                            // shown; any other first error shows its localized detail, even if the
                            // required marker was set above.
                            if (((ErrorsModel) errors.get(0)).getFields() != null
                                    && ((ErrorsModel) errors.get(0)).getFields().getIban() != null
                                    && ((String) ((ErrorsModel) errors.get(0)).getFields().getIban().get(0))
                                    .equalsIgnoreCase("User has already taken this iban")) {
                                ApplicationC.showSnackbar(cf.requireActivity(), null, cf.requireContext().getString(R.string.iban_has_taken));
                                CreateAccountBBinding binding = cf.binding;
                                if (binding != null) {
                                    binding.edtSheba.setError(cf.requireContext().getString(R.string.iban_has_taken));
                                }
                            } else {
                                ApplicationC.showSnackbar(cf.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        }
                    } else {
                        // Success shows a snackbar and then leaves the screen through navigateBack
                        // with this fragment's destination id.
                        ApplicationC.showSnackbar(cf.requireActivity(), null, cf.getString(R.string.action_suc));
                        ViewUtils.navigateBack(cf.getView(), R.id.createAccountBFrg);
                    }
                }
                break;
            case 1:

                TransactionPaymentFrg trxPayment = (((TransactionPaymentFrg) (lock)));
                Event<Boolean> boolEvent = (Event<Boolean>) o;

                Integer paymentStatus = boolEvent.status;
                Boolean enabled = boolEvent.getContentIfNotHandled();
                // A null content does nothing. A non-200 status or a false value shows the
                // loading stop, and only 200 with true requests transactions.
                if (enabled != null) {
                    if (paymentStatus == 200) {
                        if (enabled) {
                            trxPayment.requestTransactions(true, true);
                        } else {
                            trxPayment.hideLoading();
                        }
                    } else {
                        trxPayment.hideLoading();
                    }
                }
                break;
            case 2:
                NoticeWalletFrg noticeWallet = (((NoticeWalletFrg) (lock)));
                Event walletEvent = (Event) o;

                Integer walletStatus = walletEvent.status;
                String walletMessage = walletEvent.message;
                // Failure here shows the Event's message text, not an entry from an errors list.
                if (walletEvent.getContentIfNotHandled() != null) {
                    ApplicationC.setContinuationLoading(noticeWallet.submitButton, false);
                    if (walletStatus != 200 && walletStatus != 201) {
                        ApplicationC.showSnackbar(noticeWallet.requireActivity(), null, walletMessage);
                    } else {
                        ApplicationC.showSnackbar(noticeWallet.requireActivity(), null, noticeWallet.getString(R.string.action_suc));
                        ViewUtils.navigateBack(noticeWallet.getView(), R.id.noticeWalletFrg);
                    }
                }
                break;
            case 3:

                BillMainV2Frg b = (BillMainV2Frg) lock;
                SizeModel sizeModel = (SizeModel) o;

                // The size is applied only when the SizeModel names this bill fragment's id; a
                // size of -1 sets height 3 without storing a position.
                if (R.id.billMainV2Frg == sizeModel.getNameId()) {

                    if (sizeModel.getSize() != -1) {

                        // Example: size 2 stores selectedPosition 2 and sets height 2; a later
                        // model for another id sets height 2 again from the stored value, and with
                        // nothing stored it does nothing.
                        b.selectedPosition = sizeModel.getSize();
                        b.setViewPagerHeight(sizeModel.getSize());

                    } else
                        b.setViewPagerHeight(3);

                } else if (b.selectedPosition != null)
                    b.setViewPagerHeight(b.selectedPosition);
                break;
            case 4:

                MotorCycleFrg motor = (((MotorCycleFrg) (lock)));

                Event event1 = (Event) o;

                Integer motorStatus = event1.status;
                List motorErrors = event1.errors;
                if (event1.getContentIfNotHandled() != null && motor.binding != null) {
                    // Failure shows the first error's localized detail through showMessage;
                    // success shows a snackbar and reloads the plate list.
                    if (motorStatus != 200 && motorStatus != 201) {
                        ApplicationC.showMessage(motor.requireActivity(), ((ErrorsModel) motorErrors.get(0)).getDetailLocale());
                    } else {
                        ApplicationC.showSnackbar(motor.requireActivity(), null, motor.getString(R.string.action_suc));
                        motor.loadPlates();
                    }
                }

                break;
            case 5:

                ViolationPaymentReceiptFrg violation = (ViolationPaymentReceiptFrg) lock;

                Event<ModelDataSingle> violationEvent = (Event<ModelDataSingle>) o;

                ModelDataSingle value2 = violationEvent.getContentIfNotHandled();
                // Returning here has the same effect as break, since the switch is the method's
                // last statement.
                if (value2 == null)
                    return;
                Integer status2 = violationEvent.status;
                // Only a 200 writes the wallet balance to the "balance" preference using the
                // application context; a failed cast or any other exception is printed and
                // ignored, so the observer keeps running.
                if (status2 == 200) {

                    try {
                        String balance = ((RecordIndexWalletModel) value2.getData()).getBalance();
                        PreferenceUtil.putPreference(ApplicationC.appContext, "balance", balance);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                break;
            default:

                BusinessFragment business = (BusinessFragment) lock;

                Event<ModelToken> tokenEvent = (Event<ModelToken>) o;

                Integer tokenStatus = tokenEvent.status;
                String tokenMessage = tokenEvent.message;
                ModelToken token = tokenEvent.getContentIfNotHandled();
                if (token != null && business.binding != null) {
                    ApplicationC.setContinuationLoading(business.continuationButton, false);
                    // On 200 the token is saved under "token" and the three state flags switch the
                    // screen to the merchant state.
                    if (tokenStatus == 200) {
                        PreferenceUtil.putObject(business.requireContext(), "token", token);
                        business.stateLogin = false;
                        business.stateRegister = false;
                        business.stateMerchant = true;
                        BusinessAdapter adapter = business.adapter;
                        // Clearing and notifying before addAll replaces the business items instead
                        // of adding to the old ones.
                        adapter.items.clear();
                        adapter.notifyDataSetChanged();
                        BusinessAdapter businessAdapter = business.adapter;
                        ArrayList<ModelBusiness> list = business.buildBusinessList();
                        businessAdapter.items.addAll(list);
                        businessAdapter.notifyDataSetChanged();
                        // The toolbar mode, title and white status bar are set together, all as
                        // part of the same merchant-state change.
                        business.toolbar.setMode(true);
                        business.toolbar.setText(business.getString(R.string.title_business));
                        ViewUtils.setStatusBarColor(business.getActivity(), R.color.white);
                        Context context = business.requireContext();
                        Boolean loggedIn = Boolean.TRUE;
                        // The flag is saved as "logged_merchant" and then posted to the home view
                        // model with status 0 and an empty message, so observers of booleanData
                        // learn of the login.
                        PreferenceUtil.putPreference(context, "logged_merchant", loggedIn);
                        business.homeViewModel.booleanData.postValue(new Event<>(Integer.valueOf(0), "", loggedIn));
                        // invalidateAll makes the data binding re-evaluate every expression
                        // against the changed state.
                        business.binding.invalidateAll();
                        ApplicationC.showSnackbar(business.requireActivity(), null, business.getString(R.string.wellcome));
                    } else {
                        // Any non-200 status shows the Event's message; the state flags and list
                        // stay as they were.
                        ApplicationC.showMessage(business.requireActivity(), tokenMessage);
                    }
                }

                break;
        }
    }

}
