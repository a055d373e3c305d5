/*
 * Handles clicks for several unrelated fragments through one listener. The constructor stores a
 * fragment and an action number, and onClick casts the fragment to the type that number expects
 * before acting. Numbers 0 to 8 each map to one screen's back, close, dismiss or pay step, and any
 * other number falls to the default, which toggles an expanded section of AccountFragment. Pairing
 * a number with a fragment of another type fails with ClassCastException at click time, not at
 * construction.
 */
package campaign;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldOptional;
import ir.normevia.idpay.view.ui.fragment.business.webServices.RetrieveWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayGuideFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

public final class FragmentClickRouter implements View.OnClickListener {

    public final int action;
    public final Object host;

    public FragmentClickRouter(Fragment f, int actionId) {
        this.action = actionId;
        this.host = f;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                final UpdateCampaignFrg f0 = (UpdateCampaignFrg) this.host;
                final int PICK_IMAGE0 = UpdateCampaignFrg.PICK_IMAGE;
                // Passes the fragment's root view and its own destination id to
                // ViewUtils.navigateBack.
                ViewUtils.navigateBack(f0.getView(), R.id.updateCampaignFrg);
                break;
            case 1:
                final FieldOptional f2 = (FieldOptional) this.host;
                final int ZERO_CODE = FieldOptional.ZERO_CODE;
                // Pops the navigation back stack directly, unlike cases 0 and 2, which go through
                // ViewUtils.navigateBack.
                Navigation.findNavController(f2.getView()).popBackStack();
                break;
            case 2:
                final RetrieveWebServicesFrg f1 = (RetrieveWebServicesFrg) this.host;
                final int DEFAULT_FLAG = RetrieveWebServicesFrg.DEFAULT_FLAG;
                ViewUtils.navigateBack(f1.getView(), R.id.retrieveWebServicesFrg);
                break;

            case 3:
                final BillMainV2Frg f3 = (BillMainV2Frg) this.host;
                final int DEFAULT_TAB = BillMainV2Frg.DEFAULT_TAB;
                // Finishes the hosting activity instead of popping a fragment, so the whole screen
                // closes.
                f3.requireActivity().finish();
                break;
            case 4:
                final InquiryShowDetailViolationFrg f4 = (InquiryShowDetailViolationFrg) this.host;
                // The sheet is dismissed first, so it closes even when no payment follows.
                f4.bottomSheetHelper.dismissDialog();
                if (f4.billAmount != null) {
                    String SHARED_BALANCE = "balance";
                    // Reads the stored balance under the key "balance", with an empty string as
                    // default, and keeps it on the fragment for the dialog.
                    f4.balance = (String) PreferenceUtil.getPreference(
                            f4.requireContext(), SHARED_BALANCE, "");
                    // A missing or empty balance skips both branches, so neither the dialog nor
                    // the payment happens.
                    if (f4.balance != null && !f4.balance.isEmpty()) {
                        // Long.parseLong throws NumberFormatException if the stored text is not a
                        // plain integer.
                        long userBalance = Long.parseLong(f4.balance);
                        // The payment goes ahead only when the bill fits the balance: a bill of
                        // 50000 against a balance of 40000 shows the detail dialog, against 60000
                        // it pays, and equal amounts pay.
                        if (f4.billAmount > userBalance) {
                            f4.showDetailDialog(String.valueOf(f4.balance));
                        } else {
                            // Sends the plate id value and the bill's id to makePayment.
                            f4.makePayment(f4.violationModel.getPlate().getId().value, f4.billViolationModel.getId());
                        }
                    }
                }
                break;

            case 5:
                final ViolationPaymentReceiptFrg f5 = (ViolationPaymentReceiptFrg) this.host;
                f5.requireActivity().finish();
                break;
            case 6:
                final SubwayGuideFragment f6 = (SubwayGuideFragment) this.host;
                // Hands the click to the activity's back handling.
                f6.requireActivity().onBackPressed();
                break;

            case 7:
                final QrIdpayFrg f7 = (QrIdpayFrg) this.host;
                f7.dialog.dismissDialog();
                break;

            case 8:
                final WalletTransferMobileFrg f9 = (WalletTransferMobileFrg) this.host;
                f9.paymentSheet.dismissDialog();
                break;

            default:
                final AccountFragment f8 = (AccountFragment) this.host;
                final int INITIAL_VALUE = AccountFragment.INITIAL_VALUE;
                // Any action number outside 0 to 8 lands here, so the host must be an
                // AccountFragment; the clicked view is passed on to toggleExpanded.
                f8.toggleExpanded(v);
        }
    }
}
