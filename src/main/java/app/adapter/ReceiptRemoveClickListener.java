package app.adapter;

import android.view.View;

public final class ReceiptRemoveClickListener implements View.OnClickListener {
    public final WalletMobileAdapter adapter;
    public final int position;

    public ReceiptRemoveClickListener(WalletMobileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WalletMobileAdapter source0 = adapter;
        int position0 = position;
        // The callback is read from the adapter at click time, and its item argument is always
        // null.
        source0.actionCallback.onItemLongClick(view, null, position0);
    }
}
