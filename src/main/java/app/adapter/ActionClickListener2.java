/*
 * Click handler shared by two adapters, picking the action by type: 0 toggles a gateway row
 * through GatewayAdapter's listener, and every other value opens a store file's link. It holds the
 * adapter and item as plain objects and casts them on click, so the type given to the constructor
 * must match the adapter and item passed with it, or the cast throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int type;

    public final Object adapter;

    public final Object item;

    public final int position;

    public ActionClickListener2(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GatewayAdapter gatewayAdapter = (GatewayAdapter) this.adapter;
                RecordGatewayModel recordGatewayModel = (RecordGatewayModel) this.item;
                // onItemToggle receives the item's current default flag, wrapped in Optional2 with
                // false as the fallback.
                int i = this.position;
                (gatewayAdapter.listener).onItemToggle(view, recordGatewayModel, i, new Optional2<>(recordGatewayModel.get_default()).orElse(false));
                return;
            default:
                StoreFileAdapter storeFileAdapter = (StoreFileAdapter) this.adapter;
                RecordStoreFileModel recordStoreFileModel = (RecordStoreFileModel) this.item;
                // The adapter's listener must be a StoreFileFrg; another type throws
                // ClassCastException here, and null throws NullPointerException on the next line.
                StoreFileFrg storeFileFrg = (StoreFileFrg) storeFileAdapter.listener;
                Objects.requireNonNull(storeFileFrg);
                if (recordStoreFileModel.getUrlLocal() != null && !recordStoreFileModel.getUrlLocal().isEmpty()) {
                    ViewUtils.openUrl(storeFileFrg.requireActivity(), "https://" + recordStoreFileModel.getUrlLocal());
                    return;
                }
                return;
        }
    }
}
