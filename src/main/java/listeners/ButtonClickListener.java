package listeners;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * The button of the transfer screen's "more than the balance" sheet (kind 7): closes the sheet and
 * opens the wallet top-up with the balance under "amount" and the asked amount under "amount_req".
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final WalletTransferMobileFrg fragment;
    public final int kind;

    public ButtonClickListener(WalletTransferMobileFrg fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.paymentSheet.dismissDialog();
        Bundle bundle = new Bundle();
        bundle.putString("amount", fragment.amount);
        bundle.putString("amount_req", fragment.price);
        ViewUtils.navigate(fragment.getView(), R.id.walletTransferMobileFrg, R.id.walletIncreaseMobileFrg, bundle);
    }
}
