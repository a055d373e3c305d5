/*
 * Sends a row click to one of two adapter callbacks chosen by kind: kind 0 opens the detail of a
 * gateway record, and any other kind binds a signature record through the signature adapter's
 * primary listener. The adapter and item are held as objects and cast on click, so they must match
 * the kind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;

public final class GatewayClickListener implements android.view.View.OnClickListener {
      public final Object adapter;
      public final Object gatewayItem;
      public final int position;
      public final int kind;

   public GatewayClickListener(RecyclerView.Adapter adapter, Object gatewayItem, int position, int kind) {
      this.kind    = kind;
      this.adapter = adapter;
      this.gatewayItem = gatewayItem;
      this.position = position;
   }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GatewayAdapter adapter = (GatewayAdapter) this.adapter;
                RecordGatewayModel gatewayItem = (RecordGatewayModel) this.gatewayItem;
                int position = this.position;
                // Passes the clicked view and the position captured at bind time.
                adapter.listener.onItemDetail(view, gatewayItem, position);
                break;
            }
            default: {
                SignatureAdapter adapter = (SignatureAdapter) this.adapter;
                SignatureModel gatewayItem = (SignatureModel) this.gatewayItem;
                int position = this.position;
                adapter.primaryListener.onItemBind(view, gatewayItem, position);
                break;
            }
        }
    }
}
