/*
 * Click handler with two branches chosen by action. With 0, it opens the update URL from a
 * CheckUpdateModel and dismisses the update dialog. Any other value closes a violation inquiry's
 * progress dialog and shows a wallet top-up screen prefilled with the amount and request id.
 * target, extra and extraSecond are cast per branch, so their types must match the action.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.view.ui.fragment.SplashFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;
    public final Object extraSecond;

    public MultiActionClickListener(Fragment target, Object extra, Object extraSecond, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
        this.extraSecond = extraSecond;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SplashFragment splashFragment = (SplashFragment) target;
                CheckUpdateModel checkUpdateModel = (CheckUpdateModel) extra;
                Dialog dialog = (Dialog) extraSecond;
                int exception = SplashFragment.DEFAULT_STATE;
                // The URL is opened with the splash fragment's activity as context, so the
                // fragment must still be attached.
                ViewUtils.openUrl(splashFragment.requireActivity(), checkUpdateModel.getUrl());
                dialog.dismiss();
                return;
            }
            default: {
                InquiryDetailViolationFrg inquiryDetailViolationFrg = (InquiryDetailViolationFrg) target;
                String amount = (String) extra;
                String requestId = (String) extraSecond;
                inquiryDetailViolationFrg.progressDialog.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("amount", amount);
                bundle.putBoolean("route", true);
                // String.valueOf turns a null request id into the text "null" rather than a null
                // entry; "route" is always true on this path.
                bundle.putString("amount_req", String.valueOf(requestId));
                WalletIncreaseMobileFrg frg = WalletIncreaseMobileFrg.newInstance(bundle);
                // android.R.id.content is the activity's root content view, so the top-up fragment
                // is added at the top level rather than into a nested container.
                ViewUtils.addFragment(inquiryDetailViolationFrg.requireActivity().getSupportFragmentManager(), frg, android.R.id.content);
            }

        }
    }
}
