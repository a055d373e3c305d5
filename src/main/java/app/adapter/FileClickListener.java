/*
 * Relays a row click to one of three adapters' callbacks, passing the view, the row's item and the
 * position fixed when the listener was made. Nothing is checked up front. Target and item are cast
 * inside onClick, so a type that doesn't match the adapter fails there with ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.FileModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;

/**
 * Shared click handler. Type 0 calls FileListAdapter's fileListener, 1 calls SignatureAdapter's
 * secondaryListener, and any other value calls WalletIndexAdapter's onNoticeClick.
 */
public final class FileClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public FileClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((FileListAdapter) target).fileListener.onItemBind(v, (FileModel) item, position);
                break;
            case 1:
                ((SignatureAdapter) target).secondaryListener.onItemBind(v, (SignatureModel) item, position);
                break;
            default:
                ((WalletIndexAdapter) target).callback.onNoticeClick(v, (RecordWalletRIndexV3) item, position);
                break;
        }
    }
}
