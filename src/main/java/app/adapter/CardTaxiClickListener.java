/*
 * Forwards a row click to the listener of one of three adapters, chosen by a type code fixed at
 * construction. The adapter, item and position are stored as plain fields and cast back only
 * inside onClick. Code 0 means card transfers, 1 means profile rows, and any other value means
 * taxi payments.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;

public final class CardTaxiClickListener implements View.OnClickListener {
		public final int type;
		public final Object holder;
    public final Object item;
    public final int position;
    
    public CardTaxiClickListener(RecyclerView.Adapter holder, Object object, int i, int type) {
			this.type = type;
			this.holder = holder;
			this.item = object;
			this.position = i;
    }
    
    @Override
    public final void onClick(View view) {
			// The holder and item must match the code. Otherwise the cast fails with
			// ClassCastException at click time rather than at construction.
			switch (type) {
				case 0 -> {
					CardTransferAdapter adapter = (CardTransferAdapter) (this.holder);
					adapter.listener.onItemBind(view, (CardTransferModel) this.item, this.position);
				}
				case 1 -> {
					ProfileAdapter adapter = (ProfileAdapter) (this.holder);
					adapter.listener.onItemSwipe(view, (ProfileIndexData) this.item, this.position);
				}
				default -> {
					TaxiPaymentAdapter adapter = (TaxiPaymentAdapter) (this.holder);
					adapter.listener.onItemLongClick(view, (PaymentTaxiModel) this.item, this.position);
				}
			}
    }
}
