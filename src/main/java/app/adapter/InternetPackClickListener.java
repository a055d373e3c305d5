/*
 * Forwards a row click to the adapter's listener with the row's model and bind-time position. The
 * kind chooses between an internet pack row (kind 0) and a settlement transaction row (any other
 * kind). The adapter and model are stored untyped and cast on click, so the kind must agree with
 * the types passed in or a ClassCastException is thrown.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

public final class InternetPackClickListener implements android.view.View.OnClickListener {
      public final Object adapter;
      public final Object internetPack;
      public final int position;
      public final int kind;

   public InternetPackClickListener(RecyclerView.Adapter adapter, Object internetPack, int position, int kind) {
      this.kind    = kind;
      this.adapter = adapter;
      this.internetPack = internetPack;
      this.position = position;
   }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InternetPackAdapter adapter = (InternetPackAdapter) this.adapter;
                PackInternetModel internetPack = (PackInternetModel) this.internetPack;
                // This is the position captured when the row was bound, not one looked up at click
                // time.
                int position = this.position;
                adapter.listener.onItemBind(view, internetPack, position);
                break;
            }
            default: {
                SettlementAdapter adapter = (SettlementAdapter) this.adapter;
                RecordSettlementV2TransModel internetPack = (RecordSettlementV2TransModel) this.internetPack;
                int position = this.position;
                adapter.listener.onItemBind(view, internetPack, position);
                break;
            }
        }
    }
}
