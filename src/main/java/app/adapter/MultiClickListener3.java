/*
 * Forwards a click to one of three adapters, picked by the type code given at construction. Code 0
 * sends a long-click to the violation listener and 1 sends a bind event to the plate menu
 * callback. Any other code selects a wallet and reports a transfer click. The stored adapter and
 * item are cast only when clicked, so they must match the code.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;

public final class MultiClickListener3 implements View.OnClickListener {
		public final int type;
		public final Object holder;
    public final Object item;
    public final int position;
    
    public MultiClickListener3(RecyclerView.Adapter holder, Object object, int i, int type) {
			this.type = type;
			this.holder = holder;
			this.item = object;
			this.position = i;
    }
    
    @Override
    public final void onClick(View view) {
			switch (type) {
				case 0 -> {
					ViolationAdapter adapter = (ViolationAdapter) (this.holder);
					adapter.listener.onItemLongClick(view, (BillViolationModel) this.item, this.position);
				}
				case 1 -> {
					PlateMenuAdapter adapter = (PlateMenuAdapter) (this.holder);
					adapter.callback.onItemBind(view, (RowsSheetModel) this.item, this.position);
				}
				default -> {
					WalletIndexAdapter adapter = (WalletIndexAdapter) (this.holder);
					// selectedWallet is assigned before the callback runs, so the adapter already
					// holds this wallet while onTransferClick executes.
					adapter.selectedWallet = (RecordWalletRIndexV3) this.item;
					adapter.callback.onTransferClick(view, (RecordWalletRIndexV3) this.item, this.position);
				}
			}
    }
}
