/*
 * Routes a row click to the handler for one of three adapters, chosen by the kind given at
 * construction: kind 0 handles a web service row, kind 1 a deposit record, and any other value a
 * violation history record. The adapter and item are stored as plain objects and cast only when
 * the row is clicked. The kind must therefore match the adapter and item types passed in, or the
 * cast throws a ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import app.motorcycle.holder.ViolationHistoryAdapter;

import java.util.Objects;

public final class ActionClickListener implements android.view.View.OnClickListener {
      public final Object adapter;
      public final Object object;
      public final int position;
      /**
       * Selects the onClick branch; WebServiceAdapter passes 0 for its fourth animation target.
       */
      public final int kind;

   public ActionClickListener(RecyclerView.Adapter adapter, Object object, int position, int kind) {
      this.kind    = kind;
      this.adapter = adapter;
      this.object = object;
      this.position = position;
   }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WebServiceAdapter adapter = (WebServiceAdapter) this.adapter;
                WebServiceDataV2 data = (WebServiceDataV2) object;
                // The adapter's listener must be the web service fragment; a null listener passes
                // the cast and is then rejected by requireNonNull with a NullPointerException.
                IndexWebServicesFrg listener = ((IndexWebServicesFrg) adapter.webServiceListener);
                Objects.requireNonNull(listener);
                listener.dataLoaded = true;
                String agreementId = data.getId();
                ((CVTextAnimation)view).showContent(true);
                adapter.selectedAnimation = (CVTextAnimation) view;
                // The detail path is the fixed prefix plus the item id, so id 12 requests
                // v2/payment-web-service/web-services/12; the enums path, auth header and id are
                // passed to the view model with it.
                listener.viewModel.fetchWebService("v2/payment-web-service/web-services/" + agreementId, "v2/payment-web-service/enums/", listener.authHeader, agreementId);
                break;
            }
            case 1: {
                DepositAdapter adapter = (DepositAdapter) this.adapter;
                RecordTransactionsDepositModel object = (RecordTransactionsDepositModel) this.object;
                int position = this.position;
                adapter.listener.onItemBind(view, object, position);
                break;
            }
                default: {
                    ViolationHistoryAdapter adapter = (ViolationHistoryAdapter) this.adapter;
                    ViolationHistoryData object = (ViolationHistoryData) this.object;
                    int position = this.position;
                    adapter.listener.onItemBind(view, object, position);
                    break;
                }
        }
    }
}
