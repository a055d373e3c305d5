/*
 * Handles clicks for four screens through one listener; the action number set at construction
 * picks which fragment type the stored host is cast to and what the click does. Numbers 0 to 2 go
 * back, navigate forward or dismiss a pending dialog. Any other number hides the keyboard of the
 * QR amount field and then goes back.
 */
package campaign;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.campaign.RetrieveCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ViewClickRouter implements View.OnClickListener {

    public final int action;
    public final Object host;

    // switch case for setting onClick listener on views
    @Override
    public final void onClick(final View v) {

        switch (action) {
            case 0:
                final RetrieveCampaignFrg f0 = (RetrieveCampaignFrg) this.host;
                final int DEFAULT_VALUE = RetrieveCampaignFrg.DEFAULT_VALUE;
                ViewUtils.navigateBack(f0.getView(), R.id.retrieveCampaignFrg);
                break;
            case 1:
                final IndexWalletRFrg f1 = (IndexWalletRFrg) this.host;
                final int ZERO_VALUE = IndexWalletRFrg.ZERO_VALUE;
                // Passes the current destination id and the action id to ViewUtils.navigate.
                ViewUtils.navigate(f1.getView(), R.id.indexWalletRFrg, R.id.action_indexWalletRFrg_to_noticeWalletFrg);
                break;

            case 2:
                final InsertMotorNumberPlateFrg f2 = (InsertMotorNumberPlateFrg) this.host;
                f2.pendingRequest.dismissDialog();
                break;
            default:
                // Any action number outside 0 to 2 ends here, so the host must be a QrIdpayFrg or
                // the cast throws ClassCastException.
                final QrIdpayFrg f = (QrIdpayFrg) this.host;
                final String ARG_QR = QrIdpayFrg.ARG_QR;
                // The keyboard is hidden for the amount field's EditText before the activity's
                // back handling runs.
                ViewUtils.hideKeyboard(f.requireContext(), f.amountLayout.getEditText());
                f.requireActivity().onBackPressed();
        }
    }

    /**
     * The action number is fixed per listener, so one instance always performs the same case.
     */
    public ViewClickRouter(Fragment f, int actionId) {
        this.action = actionId;
        this.host = f;
    }
}
