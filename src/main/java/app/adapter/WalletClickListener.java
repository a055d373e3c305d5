/*
 * Routes a row click to one of three adapters' callbacks by type code. 0 sends a gateway record to
 * the gateway adapter's bind callback. 1 sends a signature to the signature adapter's primary
 * listener. Any other value sends a wallet index record to the wallet index adapter's document
 * callback, with a false flag. Each branch casts the stored adapter and item, so callers must pair
 * them with the matching type.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;

public final class WalletClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final Object item;
    public final int position;

    public WalletClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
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
                // This is the same gateway adapter listener that GatewayStoreClickListener uses,
                // but this path calls onItemBind where that one calls onItemEdit.
                gatewayAdapter.listener.onItemBind(view, recordGatewayModel, i);
                return;
            case 1:
                SignatureAdapter signatureAdapter = (SignatureAdapter) adapter;
                SignatureModel signatureModel = (SignatureModel) item;
                int i2 = position;
                signatureAdapter.primaryListener.onItemBind(view, signatureModel, i2);
                return;
            default:
                WalletIndexAdapter walletIndexAdapter = (WalletIndexAdapter) adapter;
                RecordWalletRIndexV3 recordWalletRIndexV3 = (RecordWalletRIndexV3) item;
                int i3 = position;
                // Clicks routed through this listener always pass Boolean.FALSE as the last
                // argument to onDocClick.
                walletIndexAdapter.callback.onDocClick(view, recordWalletRIndexV3, i3, Boolean.FALSE);
                return;
        }
    }
}
