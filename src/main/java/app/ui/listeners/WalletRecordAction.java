package app.ui.listeners;


import app.callbacks4.Refreshable;
import app.listeners2.ServiceResponseObserver;

import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

/**
 * Deletes one wallet row. It starts the loading animation, then deletes that wallet by id and
 * hands the response to the fragment's observer.
 */
public final class WalletRecordAction implements Refreshable {
    public final RecordWalletRIndexV3 record;

    public final IndexWalletRFrg fragment;

    @Override
    public final void refresh() {
        IndexWalletRFrg fragment = this.fragment;
        RecordWalletRIndexV3 record = this.record;
        fragment.animation.showContent(true);
        String id = record.getId();
        // The path is "v3/wallets/" followed by the record id. For example, id "7" gives
        // "v3/wallets/7".
        fragment.viewModel.deleteWallet("v3/wallets/" + id, fragment.authHeader).observe(fragment.requireActivity(), new ServiceResponseObserver(fragment, 1));
    }

    public WalletRecordAction(IndexWalletRFrg indexWalletRFrg, RecordWalletRIndexV3 recordWalletRIndexV3) {
        this.fragment = indexWalletRFrg;
        this.record = recordWalletRIndexV3;
    }
}
