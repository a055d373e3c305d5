/*
 * Handles values delivered to a lifecycle Observer for one of six screens, chosen by the integer
 * type fixed at construction: 0 old OTP, 1 campaign creation, 2 wallet cash-in, 3 highway debt
 * query, 4 card transfer, and any other value the legal profile update. Each branch casts the
 * stored fragment and the incoming Event, takes the Event's content through
 * getContentIfNotHandled, and treats status 200 or 201 as success. Every branch except 0 stops the
 * screen's loading indicators before acting. The type must match the fragment's class, or the cast
 * fails on the first change.
 */
package app.listeners;

import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.OtpModel;
import ir.normevia.idpay.services.model.business.account.CreatedModel;
import ir.normevia.idpay.services.model.business.wallet.CashInModel;
import ir.normevia.idpay.services.model.dashboard.card.BaseStatusCard;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.TransferCardFrgBinding;
import app.adapter.DebtPlateAdapter;
import app.dao.SmsConsentReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;
import app.response.Event;
import app.ui.callback.TransferActivityResultListener;
import app.ui.callback.TransferCountdownTimer;

import java.util.List;
import java.util.Objects;

public final class RequestObserver implements Observer {

    /**
     * Selects the switch branch in onChanged; it is final, so one observer always serves one kind
     * of screen.
     */
    private final int type;
    /**
     * Held as Object and cast inside each branch, so the constructor accepts any Fragment but only
     * the class matching type works.
     */
    private final Object target;

    public RequestObserver(Fragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                OtpVerifyOldFrg otpVerifyOldFrg = (OtpVerifyOldFrg) this.target;
                Event event = (Event) obj;
                int unused = OtpVerifyOldFrg.INITIAL_VALUE;
                Objects.requireNonNull(otpVerifyOldFrg);
                // Success only takes the content and changes nothing on screen; any other status
                // shows the event's message in a snackbar.
                if (event.status == 200 || event.status == 201) {
                    OtpModel otpModel = (OtpModel) event.getContentIfNotHandled();
                    return;
                } else {
                    ApplicationC.showSnackbar(otpVerifyOldFrg.requireActivity(), null, event.message);
                    return;
                }
            case 1:
                CreateCampaignFrg createCampaignFrg = (CreateCampaignFrg) this.target;
                Event event1 = (Event) obj;
                int unused1 = CreateCampaignFrg.PICK_IMAGE;
                Objects.requireNonNull(createCampaignFrg);
                Integer campaignStatus = event1.status;
                String campaignMessage = event1.message;
                // Content is taken before the status is checked, so a null result ends the branch
                // without clearing loading state or showing any message, whatever the status.
                CreatedModel createdModel = (CreatedModel) event1.getContentIfNotHandled();
                if (createdModel == null) {
                    return;
                }
                createCampaignFrg.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(createCampaignFrg.binding.continueButton, false);
                // Success shows the shared success string and pops the back stack at the campaign
                // creation destination.
                if (campaignStatus == 200 || campaignStatus == 201) {
                    ApplicationC.showSnackbar(createCampaignFrg.requireActivity(), null, createCampaignFrg.getString(R.string.action_suc));
                    ViewUtils.popBackStack(createCampaignFrg.getView(), R.id.createCampaignFrg);
                    return;
                }
                // 204 means no content, so there is nothing to report
                if (campaignStatus != 204) {
                    ApplicationC.showSnackbar(createCampaignFrg.requireActivity(), null, campaignMessage);
                }
                return;
            case 2:
                CashInWalletRFrg cashInWalletRFrg = (CashInWalletRFrg) this.target;
                Event event2 = (Event) obj;
                int unused2 = CashInWalletRFrg.UNUSED_CODE;
                Objects.requireNonNull(cashInWalletRFrg);
                Integer num = event2.status;
                String str = event2.message;
                CashInModel cashInModel = (CashInModel) event2.getContentIfNotHandled();
                // A null binding also ends the branch, because the button update below reads from
                // it.
                if (cashInModel == null || cashInWalletRFrg.binding == null) {
                    return;
                }
                ApplicationC.setContinuationLoading(cashInWalletRFrg.binding.btnContinuation, false);
                cashInWalletRFrg.toolbar.setLoading(false);
                if (num == 200 || num == 201) {
                    // On success with no link nothing more happens; a present link is opened from
                    // the activity.
                    if (cashInModel.getLink() != null) {
                        ViewUtils.openLink(cashInWalletRFrg.requireActivity(), cashInModel.getLink());
                        return;
                    }
                    return;
                } else {
                    ApplicationC.showSnackbar(cashInWalletRFrg.requireActivity(), null, str);
                    return;
                }
            case 3:
                DebtQueryFrg debtQueryFrg = (DebtQueryFrg) this.target;
                Event event3 = (Event) obj;
                int unused3 = DebtQueryFrg.DEFAULT_INDEX;
                Objects.requireNonNull(debtQueryFrg);
                Integer num2 = event3.status;
                List<ErrorsModel> list = event3.errors;
                ModelListIndexV2 modelListIndexV2 = (ModelListIndexV2) event3.getContentIfNotHandled();
                if (modelListIndexV2 == null || debtQueryFrg.binding == null) {
                    return;
                }
                debtQueryFrg.toolbar.setLoading(false);
                if (num2 == 200 || num2 == 201) {
                    // countDebt records only this page's size while the adapter keeps
                    // accumulating: after pages of 10 and then 4 items the adapter holds 14 but
                    // countDebt is 4.
                    debtQueryFrg.countDebt = modelListIndexV2.getData().size();
                    DebtPlateAdapter debtPlateAdapter = debtQueryFrg.adapter;
                    List data = modelListIndexV2.getData();
                    // The old count is read before addAll so the insert notice starts at the first
                    // new position: with 10 items present and 4 new, it reports 4 inserted at 10.
                    int itemCount = debtPlateAdapter.getItemCount();
                    int size = data.size();
                    debtPlateAdapter.items.addAll(data);
                    debtPlateAdapter.notifyItemRangeInserted(itemCount, size);
                    debtQueryFrg.binding.invalidateAll();
                    return;
                }
                // Failure shows the first error's localized detail, so this path needs a non-empty
                // errors list; an empty list throws here.
                ApplicationC.showSnackbar(debtQueryFrg.requireActivity(), null, list.get(0).getDetailLocale());
                return;
            case 4:
                TransferCardFrg transferCardFrg = (TransferCardFrg) this.target;
                Event event4 = (Event) obj;
                int unused4 = TransferCardFrg.DEFAULT_INDEX;
                Objects.requireNonNull(transferCardFrg);
                Integer num3 = event4.status;
                List<ErrorsModel> list2 = event4.errors;
                BaseStatusCard baseStatusCard = (BaseStatusCard) event4.getContentIfNotHandled();
                if (baseStatusCard == null || transferCardFrg.binding == null) {
                    return;
                }
                transferCardFrg.toolbar.setLoading(false);
                transferCardFrg.binding.loadingAnimation.setVisibility(View.GONE);
                if (num3 == 200 || num3 == 201) {
                    try {
                        // The SMS consent flow starts only when Google Play services reports
                        // success (0). Any exception while registering or starting it is printed,
                        // and the countdown below still runs.
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(transferCardFrg.requireActivity(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                            SmsConsentReceiver smsConsentReceiver = new SmsConsentReceiver();
                            // The receiver is kept on the fragment, and its listener hands results
                            // back to the same fragment.
                            transferCardFrg.smsReceiver = smsConsentReceiver;
                            smsConsentReceiver.listener = new TransferActivityResultListener(transferCardFrg);
                            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                            transferCardFrg.requireActivity().registerReceiver(transferCardFrg.smsReceiver, intentFilter);
                            FragmentActivity activity = transferCardFrg.requireActivity();
                            // A null sender lets the consent prompt accept a message from any
                            // number.
                            SmsRetriever.getClient(activity).startSmsUserConsent(null);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    // On success the note hides, and valueText, shown in its place, is handed to
                    // TransferCountdownTimer with 121000 and 1000L before the timer starts.
                    TransferCardFrgBinding binding = transferCardFrg.binding;
                    TextView valueText = binding.valueText;
                    binding.noteText.setVisibility(View.GONE);
                    transferCardFrg.binding.valueText.setVisibility(View.VISIBLE);
                    new TransferCountdownTimer(transferCardFrg, 121000, 1000L, valueText).start();
                    return;
                }
                // Failure restores the note, re-enables the root layout and shows the first
                // error's localized detail in a dialog rather than a snackbar; this also needs a
                // non-empty errors list.
                transferCardFrg.binding.noteText.setVisibility(View.VISIBLE);
                transferCardFrg.binding.rootLayout.setEnabled(true);
                ApplicationC.showMessageDialog(transferCardFrg.requireActivity(), list2.get(0).getDetailLocale());
                return;
            // Every type other than 0 to 4 lands here, so such an observer must be built with an
            // UpdateProfileLegalFrg.
            default:
                UpdateProfileLegalFrg updateProfileLegalFrg = (UpdateProfileLegalFrg) this.target;
                Event event5 = (Event) obj;
                int unused5 = UpdateProfileLegalFrg.PICK_IMAGE;
                Objects.requireNonNull(updateProfileLegalFrg);
                Integer num4 = event5.status;
                String str2 = event5.message;
                MessageSingleModel messageSingleModel = (MessageSingleModel) event5.getContentIfNotHandled();
                // As with campaign creation, an already-consumed or null result returns before any
                // loading indicator is cleared.
                if (messageSingleModel == null) {
                    return;
                }
                updateProfileLegalFrg.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(updateProfileLegalFrg.binding.continueButton, false);
                // Success shows the shared success string and pops back at createProfileLegalFrg;
                // any other status shows the event's message.
                if (num4 == 200 || num4 == 201) {
                    ApplicationC.showSnackbar(updateProfileLegalFrg.requireActivity(), null, updateProfileLegalFrg.getString(R.string.action_suc));
                    ViewUtils.popBackStack(updateProfileLegalFrg.getView(), R.id.createProfileLegalFrg);
                    return;
                } else {
                    ApplicationC.showSnackbar(updateProfileLegalFrg.requireActivity(), null, str2);
                    return;
                }
        }
    }
}
