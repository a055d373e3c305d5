/*
 * Runs the work chosen by kind: kind 0 runs QrCore's rotation handling for the posting
 * RotationHandler, kind 1 appends the fragment's campaigns to its adapter, kind 2 adds deposit
 * records, and any other kind swaps in the wallet adapter's whole list. Each list branch then ends
 * the fragment's loading state. The target's runtime type must match the kind.
 */
package app.click.listener;

import com.privomex.qrscanner.QrCore;

import app.adapter.CampaignAdapter;
import app.adapter.WalletIndexAdapter;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

import java.util.List;

public final class UiRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public UiRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QrCore.RotationHandler rotationHandler = (QrCore.RotationHandler) target;
                QrCore.handleRotationChange(rotationHandler.outer);
                return;
            case 1:
                IndexCampaign indexCampaign = (IndexCampaign) target;
                CampaignAdapter recordCampaignAdapter = indexCampaign.adapter;
                List<RecordCampaignModel> list = indexCampaign.campaigns;
                // The start is taken before addAll, so with 10 items shown and 5 new campaigns the
                // adapter is told that rows 10 to 14 were inserted.
                int positionStart = recordCampaignAdapter.getItemCount();
                int count = list.size();
                recordCampaignAdapter.records.addAll(list);
                recordCampaignAdapter.notifyItemRangeInserted(positionStart, count);
                indexCampaign.hideLoading();
                return;
            case 2:
                TransactionDepositFrg transactionDepositFrg = (TransactionDepositFrg) target;
                transactionDepositFrg.adapter.addDeposits(transactionDepositFrg.displayedRecords);
                transactionDepositFrg.stopLoading();
                return;
            default:
                IndexWalletRFrg indexWalletRFrg = (IndexWalletRFrg) target;
                WalletIndexAdapter adapter = indexWalletRFrg.adapter;
                // The adapter takes the fragment's list reference itself, and notifyDataSetChanged
                // rebinds every row because no finer change is reported.
                adapter.items = indexWalletRFrg.records;
                adapter.notifyDataSetChanged();
                indexWalletRFrg.resetLoadingState();
        }
    }
}
