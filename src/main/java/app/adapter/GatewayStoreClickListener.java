/*
 * One click handler serves two lists and picks its behaviour by the type code passed in. Type 0
 * forwards an edit to the gateway adapter's listener, with the item and position. Any other type
 * treats the adapter as a store file adapter. In that case, when the file has a local URL, it
 * opens a QR screen for that file inside the owner fragment's activity.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ui.fragment.QrShowFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public final class GatewayStoreClickListener implements View.OnClickListener {
    /**
     * 0 selects the gateway path and every other value selects the store file path, so the adapter
     * and item given to the constructor must match the type.
     */
    public final int type;
    public final Object adapter;
    public final Object item;
    public final int position;

    public GatewayStoreClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GatewayAdapter gatewayAdapter = (GatewayAdapter) adapter;
                RecordGatewayModel recordGatewayModel = (RecordGatewayModel) item;
                int i = position;
                gatewayAdapter.listener.onItemEdit(view, recordGatewayModel, i);
                return;
            default:
                StoreFileAdapter storeFileAdapter = (StoreFileAdapter) adapter;
                RecordStoreFileModel recordStoreFileModel = (RecordStoreFileModel) item;
                // The store file adapter's listener is expected to be the StoreFileFrg itself. The
                // cast fails if it is any other kind of object.
                Fragment owner = (StoreFileFrg) storeFileAdapter.listener;
                Objects.requireNonNull(owner);
                // A file whose local URL is null or empty does nothing on click.
                if (recordStoreFileModel.getUrlLocal() != null && !recordStoreFileModel.getUrlLocal().isEmpty()) {
                    Bundle arguments = new Bundle();
                    arguments.putString("str_qr", "https://" + recordStoreFileModel.getUrlLocal());
                    arguments.putString("title", recordStoreFileModel.getTitle());
                    arguments.putString("id", recordStoreFileModel.getId());
                    arguments.putBoolean("route_deviation", true);
                    Fragment fragment = new QrShowFrg();
                    fragment.setArguments(arguments);
                    // The QR fragment is shown in the parent_store container through the hosting
                    // activity's fragment manager, so the owner fragment must still be attached.
                    ViewUtils.showFragment(owner.requireActivity().getSupportFragmentManager(), fragment, R.id.parent_store);
                    return;
                }
                return;
        }
    }
}
