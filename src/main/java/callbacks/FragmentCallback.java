package callbacks;

import androidx.fragment.app.Fragment;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.business.gateway.Settled;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;

/**
 * Kind 4 callbacks of two screens: refresh asks SecurityWalletRFrg to send the code for its
 * wallet again, and onAction shows a gateway's settled account on UpdateGatewayFrg.
 */
public final class FragmentCallback implements Refreshable {
    public final Fragment target;
    public final int kind;

    public FragmentCallback(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void refresh() {
        SecurityWalletRFrg fragment = (SecurityWalletRFrg) target;
        fragment.sendReference(fragment.walletNo);
    }

    public final void onAction(Settled settled) {
        UpdateGatewayFrg fragment = (UpdateGatewayFrg) target;
        fragment.accountId = settled.getId();
        fragment.accountInput.setInputText(settled.getTitle());
    }
}
