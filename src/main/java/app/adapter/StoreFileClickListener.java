/*
 * Handles two clicks chosen by kind. Kind 0 reports a delete request for a gateway record to the
 * gateway adapter's listener; any other kind opens a store file's local URL from the fragment's
 * activity. The adapter and item are cast on click, so they must match the kind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public final class StoreFileClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object regStore;
    public final int position;
    public final int kind;

    public StoreFileClickListener(RecyclerView.Adapter adapter, Object regStore, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.regStore = regStore;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GatewayAdapter adapter = (GatewayAdapter) this.adapter;
                RecordGatewayModel regStore = (RecordGatewayModel) this.regStore;
                int position = this.position;
                adapter.listener.onItemDelete(view, regStore, position);
                break;
            }
            default: {
                StoreFileAdapter adapter = (StoreFileAdapter) this.adapter;
                RecordStoreFileModel regStore = (RecordStoreFileModel) this.regStore;
                // The adapter's listener must be the store file fragment; requireNonNull rejects a
                // null one.
                StoreFileFrg listener = ((StoreFileFrg) adapter.listener);
                Objects.requireNonNull(listener);
                // A file with a null or empty local URL does nothing. Otherwise the https scheme
                // is prepended to the stored value as it is, turning a stored host and path into a
                // full https address.
                if (regStore.getUrlLocal() != null && !regStore.getUrlLocal().isEmpty()) {
                    String regex = "https://";
                    String regexUrl = regex + regStore.getUrlLocal();
                    ViewUtils.openUrl(listener.requireActivity(), regexUrl);
                }
                break;
            }
        }
    }
}
