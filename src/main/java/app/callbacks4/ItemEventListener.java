package app.callbacks4;

import android.view.View;

/**
 * Six row actions (open, delete, edit, QR, share, copy), each given the view, the item and an int.
 */
public interface ItemEventListener<T> {
    void onItemClick(View view, T t, int i);

    void onDeleteClick(View view, T t, int i);

    void onEditClick(View view, T t, int i);

    void onQrClick(View view, T t, int i);

    void onShareClick(View view, T t, int i);

    void onCopyClick(View view, T t, int i);
}
