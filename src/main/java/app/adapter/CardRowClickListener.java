/*
 * Shared click handler whose type picks both the adapter that target is cast to and the action.
 * Type 0 is a CardListAdapter card click, 1 is a WebServiceAdapter row that starts a details
 * fetch, 2 is a TopUpAdapter row, and anything else is a PlateListAdapter row. Casts happen only
 * inside onClick, so target, item and type must agree when the listener is built.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

import app.motorcycle.holder.PlateListAdapter;

public final class CardRowClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public CardRowClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((CardListAdapter) target).cardListener.onItemClick(v, (RowCardModel) item, position);
                break;
            case 1:
                // Request the details of the selected web service
                IndexWebServicesFrg fragment = (IndexWebServicesFrg) ((WebServiceAdapter) target).webServiceListener;
                WebServiceDataV2 dataV2 = (WebServiceDataV2) item;
                // Before the fetch starts, the fragment's dataLoaded flag is reset and the clicked
                // view is shown. That view is then kept on the adapter as selectedAnimation. This
                // case assumes the listener is an IndexWebServicesFrg and the clicked view is a
                // CVTextAnimation.
                fragment.dataLoaded = false;
                ((CVTextAnimation) v).showContent(true);
                ((WebServiceAdapter) target).selectedAnimation = (CVTextAnimation) v;
                // The details path is built from the service id; for example, id 42 gives
                // "v2/payment-web-service/web-services/42". The enums path, the fragment's
                // authHeader and the id are passed alongside it.
                fragment.viewModel.fetchWebService("v2/payment-web-service/web-services/" + dataV2.getId(),
                        "v2/payment-web-service/enums/", fragment.authHeader, dataV2.getId());
                break;
            case 2:
                ((TopUpAdapter) target).listener.onItemBind(v, (RowTopUpModel) item, position);
                break;
            default:
                ((PlateListAdapter) target).listener.onItemClick(v, (RowPlateModel) item, position);
                break;
        }
    }
}
