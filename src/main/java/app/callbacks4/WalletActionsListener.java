/*
 * Callback for a wallet row's action buttons: each method gets the clicked view, the row's item
 * and its position, and onDocClick also gets a Boolean.
 */
package app.callbacks4;

import android.view.View;

public interface WalletActionsListener<T> {
    void onCashOutClick(View view, T t, int i);

    void onCashInClick(View view, T t, int i);

    void onTransferClick(View view, T t, int i);

    void onDeleteClick(View view, T t, int i);

    void onNoticeClick(View view, T t, int i);

    void onDocClick(View view, T t, int i, Boolean bool);

    void onSecurityClick(View view, T t, int i);
}
