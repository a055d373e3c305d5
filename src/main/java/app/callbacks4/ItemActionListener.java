/*
 * Generic callback for click and long-click on an item, given its view and an int.
 */
package app.callbacks4;

import android.view.View;

public interface ItemActionListener<T> {
    void onItemClick(View view, T t, int i);

    void onItemLongClick(View view, T t, int i);
}
