/*
 * Picks up an OTP result that another screen left on a navigation back-stack entry and submits it
 * when SecurityWalletRFrg resumes. On ON_RESUME it reads the StatusModel stored under "otp". Only
 * if that model has a non-empty code does it remove the key, show loading on the toolbar and
 * continue button, and post the wallet, token_id and code to v2/otp/check/ through the fragment's
 * view model.
 */
package app.ui.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.SecurityWalletBinding;

import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;

import java.util.HashMap;

public final class SecurityOtpObserver implements LifecycleEventObserver {
    public final SecurityWalletRFrg fragment;

    public final androidx.navigation.NavBackStackEntry resultStore;

    public SecurityOtpObserver(SecurityWalletRFrg securityWalletRFrg, androidx.navigation.NavBackStackEntry resultStore) {
        this.fragment = securityWalletRFrg;
        this.resultStore = resultStore;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        SecurityWalletRFrg frg = fragment;
        androidx.navigation.NavBackStackEntry entry = resultStore;
        int defaultCode = SecurityWalletRFrg.DEFAULT_CODE;
        // Any other lifecycle event, or a resume with no stored result, does nothing.
        if (event.equals(Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("otp")) {
            StatusModel statusModel = (StatusModel) entry.getSavedStateHandle().get("otp");
            if (statusModel != null && statusModel.getCode() != null && !statusModel.getCode().isEmpty()) {
                // Removed before the request so a later resume does not resend the same code. The
                // result is consumed even when the view is gone and no request follows.
                entry.getSavedStateHandle().remove("otp");
                String walletNo = frg.walletNo;
                String code = statusModel.getCode();
                String tokenId = statusModel.getData().getData().getTokenId();
                frg.toolbar.setLoading(true);
                SecurityWalletBinding security2FaWalletBinding = frg.binding;
                // binding can be null, so the continue button is marked as loading only when it
                // exists.
                if (security2FaWalletBinding != null) {
                    ApplicationC.setContinuationLoading(security2FaWalletBinding.continueButton, true);
                }
                HashMap params = new HashMap();
                params.put("wallet", walletNo);
                params.put("token_id", tokenId);
                params.put("code", code);
                if (frg.getView() != null) {
                    // The authorization value is authHeader, which holds "Bearer " already.
                    frg.viewModel.requestOtpChallenge("v2/otp/check/", frg.authHeader, params);
                }
            }
        }
    }
}
