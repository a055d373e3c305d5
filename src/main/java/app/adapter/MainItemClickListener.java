/*
 * Shared click handler chosen by kind. Kind 0 passes MainAdapter rows to
 * secondaryListener.onItemBind, and kind 1 passes PlateListAdapter rows to listener.onItemClick.
 * Any other value treats the adapter as WalletIndexAdapter and reports a cash-out request. The
 * adapter and item must match the kind, or the casts throw when the row is clicked.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.MainModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;

public final class MainItemClickListener implements View.OnClickListener {
    // selects which adapter and item type this listener serves
    public final int kind;
    public final Object adapter;
    public final Object item;
    public final int position;

    public MainItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object adapter = this.adapter;
        switch (kind) {
            case 0:
                ((MainAdapter) adapter).secondaryListener.onItemBind(view, (MainModel) item, position);
                return;
            case 1:
                ((PlateListAdapter) adapter).listener.onItemClick(view, (RowPlateModel) item, position);
                return;
            default:
                WalletIndexAdapter walletIndexAdapter = (WalletIndexAdapter) adapter;
                RecordWalletRIndexV3 recordWalletRIndexV3 = (RecordWalletRIndexV3) item;
                // Storing the wallet first lets onCashOutClick, and any code that reads
                // selectedWallet afterwards, see which wallet was tapped.
                walletIndexAdapter.selectedWallet = recordWalletRIndexV3;
                walletIndexAdapter.callback.onCashOutClick(view, recordWalletRIndexV3, position);
                return;
        }
    }
}
