/*
 * Shared click handler whose type chooses the action. Type 0 copies a web service's API key, and
 * anything else forwards a settlement row to SettlementV2Adapter's listener. Target and item are
 * cast only when clicked, so they must match the type given at construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class CopyClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public CopyClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Copy the API key of the web service to the clipboard
                IndexWebServicesFrg fragment = (IndexWebServicesFrg) ((WebServiceAdapter) target).webServiceListener;
                WebServiceDataV2 dataV2 = (WebServiceDataV2) item;
                // The adapter's webServiceListener is taken to be the IndexWebServicesFrg. Its
                // context and activity are used for the clipboard and for the copied snackbar, so
                // the fragment must be attached when the click happens.
                ViewUtils.copyToClipboard(fragment.requireContext(), dataV2.getApiKey());
                ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.copied));
                break;
            default:
                ((SettlementV2Adapter) target).listener.onItemBind(v, (RecordSettlementV2TransModel) item, position);
                break;

        }
    }
}
