/*
 * Generic per-item callback set for bind, unbind, delete, detail, edit, share and toggle; every
 * method gets the view, the item and an int, and toggle also gets a Boolean.
 */
package app.callbacks4;

import android.view.View;

public interface ItemActionsListener<T> {
    void onItemBind(View view, T t, int i);

    void onItemDelete(View view, T t, int i);

    void onItemDetail(View view, T t, int i);

    void onItemEdit(View view, T t, int i);

    void onItemShare(View view, T t, int i);

    void onItemToggle(View view, T t, int i, Boolean bool);

    void onItemUnbind(View view, T t, int i);
}
