/*
 * Shared click handler whose type picks the action. Type 0 long-clicks a card in CardListAdapter,
 * 1 asks to delete a web service through a bottom sheet, and 2 forwards a ticket to
 * TicketAdapter's listener. Anything else long-clicks a plate in PlateListAdapter. Target and item
 * are cast only on click.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.profile.ticket.RecordShowTicketModel;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

import app.dialog.BottomSheetHelper;
import app.motorcycle.holder.PlateListAdapter;
import app.webservices.WebServiceDeleteListener;

public final class WebServiceClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public WebServiceClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((CardListAdapter) target).cardListener.onItemLongClick(v, (RowCardModel) item, position);
                break;
            case 1:
                // Case 1 needs the WebServiceAdapter's webServiceListener to be an attached
                // IndexWebServicesFrg. Its context, activity, frame layout and strings are used to
                // build the sheet.
                IndexWebServicesFrg fragment = (IndexWebServicesFrg) ((WebServiceAdapter) target).webServiceListener;
                WebServiceDataV2 dataV2 = (WebServiceDataV2) item;
                // The question text is the delete_ques string, a space, the service title, then
                // the realy string. Confirming is handled by a WebServiceDeleteListener that holds
                // the fragment, the service and the clicked view.
                new BottomSheetHelper<WebServiceDataV2>(fragment.requireContext())
                        .showDeleteSheet(fragment.requireActivity(), fragment.binding.frameLayout, fragment.getString(R.string.delete_ques) + " " + dataV2.getTitle() + fragment.getString(R.string.realy),
                                new WebServiceDeleteListener(fragment, dataV2, v));
                break;
            case 2:
                ((TicketAdapter) target).listener.onItemBind(v, (RecordShowTicketModel) item, position);
                break;
            default:
                ((PlateListAdapter) target).listener.onItemLongClick(v, (RowPlateModel) item, position);
                break;
        }
    }
}
