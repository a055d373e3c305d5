/*
 * Dispatches click events for several fragments through one View.OnClickListener. The kind given
 * at construction picks a branch, and that branch casts the stored target to the fragment type it
 * expects, so a kind that does not match its target fails with a ClassCastException on click. Kind
 * 0 goes back, 1 toggles a description panel, 2 opens a wallet top-up for a debt, and 3 dismisses
 * a popup. Any other value starts a wallet top-up from a wallet screen.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.QrShowFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.RestartClickListener;
import ir.normevia.idpay.view.util.ViewUtils;
import androidx.navigation.Navigation;
import adapters.TextBindingAdapter;

import java.util.HashMap;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast inside onClick; the constructor only accepts a Fragment.
     */
    public final Object target;
    public final int kind;

    public FragmentClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {

                QrShowFrg fragment = (QrShowFrg) target;
                // Screens opened with isStations set are popped from the activity's fragment back
                // stack. Otherwise the NavController found from the clicked view navigates up.
                if (fragment.isStations) fragment.requireActivity().getSupportFragmentManager().popBackStack();
                else Navigation.findNavController(v).navigateUp();
            }
            case 1 -> {
                CreateWebservicesFrg fragment = (CreateWebservicesFrg) target;
                // shouldAnimate flips on each click, so clicks alternate. When it is false the
                // animation plays forward at normal speed and the group is shown. When it is true
                // the animation plays backwards at four times speed and the group is hidden.
                if (!fragment.shouldAnimate) {
                    fragment.loadingAnimation.setSpeed(1f);
                    fragment.loadingAnimation.playAnimation();
                    fragment.binding.descriptionGroup.setVisibility(View.VISIBLE);
                    fragment.shouldAnimate = true;
                } else {
                    fragment.loadingAnimation.setSpeed(-4f);
                    fragment.loadingAnimation.playAnimation();
                    fragment.binding.descriptionGroup.setVisibility(View.GONE);

                    fragment.shouldAnimate = false;
                }
            }
            case 2 -> {
                DebtQueryFrg fragment = (DebtQueryFrg) target;
                // The dialog is dismissed before the top-up screen is added over the whole content
                // view.
                fragment.dataHolder.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("amount", fragment.balance);
                bundle.putBoolean("route", true);
                try {
                    // The requested amount is the total debt plus 1000, so a total of "25000"
                    // becomes "26000". If the total is null or not a whole number, the parse
                    // throws and the raw string is passed on unchanged.
                    bundle.putString("amount_req", String.valueOf(Long.parseLong(fragment.dataDebt.getTotalDebt()) + 1000));
                } catch (Exception e) {
                    bundle.putString("amount_req", fragment.dataDebt.getTotalDebt());
                }
                WalletIncreaseMobileFrg frg = WalletIncreaseMobileFrg.newInstance(bundle);

                // Added to android.R.id.content instead of navigated to, so it sits on top of the
                // current screen.
                ViewUtils.addFragment(fragment.requireActivity().getSupportFragmentManager(), frg, android.R.id.content);
            }
            case 3 -> {
                InquiryAllViolationFrg fragment = (InquiryAllViolationFrg) target;

                fragment.popup.dismissDialog();
            }
            default -> {
                // Any kind other than 0 to 3 lands here, so the target must be a WalletMobileFrg.
                WalletMobileFrg fragment = (WalletMobileFrg) target;
                HashMap<String, String> params = new HashMap<>();

                params.put("amount", fragment.balance);
                // The balance is logged as the event's amount before the token check, so it is
                // recorded even when the top-up screen does not open.
                TextBindingAdapter.logEvent("dfsnw", params);

                Activity activity = fragment.requireActivity();
                ApplicationC.getToken(activity);
                // Navigation happens only when the stored token has an access token. The bundle
                // carries the balance and the parcelable wallet model.
                if (ApplicationC.getToken(activity).getAccessToken() != null) {
                    ApplicationC.getToken(activity).getAccessToken();
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", fragment.balance);
                    bundle.putParcelable("wallet", fragment.walletModel);
                    fragment.openFragment(R.id.walletIncreaseMobileFrg, bundle);
                } else {
                    // Without an access token, a dialog that cannot be cancelled offers only a
                    // restart button, handled by RestartClickListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String string = activity.getString(R.string.err_try_open_app);
                    builder.setMessage(string);
                    builder.setCancelable(false);
                    builder.setPositiveButton(activity.getString(R.string.reboot), new RestartClickListener(activity));

                    builder.show();
                }
            }
        }
    }
}
