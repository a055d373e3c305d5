/*
 * Lifecycle observer that, on resume, picks up an OTP StatusModel left under the key "otp" in a
 * back-stack entry's saved state. It submits that model for checking through the fragment's
 * securityViewModel, after putting the toolbar and continue button into loading state.
 */
package app.ui.listeners;

import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;

import java.util.HashMap;


import app.databinding.TransferWalletRBinding;

public final class OtpResumeObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final TransferWalletRFrg fragment;
    public final androidx.navigation.NavBackStackEntry store;

    public OtpResumeObserver(TransferWalletRFrg fragment, androidx.navigation.NavBackStackEntry store) {
        this.fragment = fragment;
        this.store = store;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        TransferWalletRFrg transferWalletRFrg = this.fragment;
        androidx.navigation.NavBackStackEntry entry = this.store;
        // Both ON_RESUME and a present "otp" key are required; any other event, or a resume
        // without the key, does nothing.
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("otp")) {
            StatusModel model = (StatusModel) entry.getSavedStateHandle().get("otp");
            // The key is removed right after reading, so a later resume does not resend the same
            // code.
            entry.getSavedStateHandle().remove("otp");
            String code = model.getCode();
            String tokenId = model.getData().getData().getTokenId();
            transferWalletRFrg.toolbar.setLoading(true);
            TransferWalletRBinding transferWalletRBinding = transferWalletRFrg.binding;
            // binding is checked for null before its continue button is touched.
            if (transferWalletRBinding != null) {
                ApplicationC.setContinuationLoading(transferWalletRBinding.continueButton, true);
            }
            // The request body holds token_id, taken from the nested model data, and the entered
            // code.
            HashMap otpData = new HashMap();
            otpData.put("token_id", tokenId);
            otpData.put("code", code);
            if (transferWalletRFrg.getView() != null) {
                // Sent only while V is non-null, with authHeader ("Bearer " and the token).
                transferWalletRFrg.securityViewModel.requestOtpChallenge("v2/otp/check/", transferWalletRFrg.authHeader, otpData);
            }
        }
    }
}
