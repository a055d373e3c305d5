/*
 * Single-method callback receiving a view, an item and an int.
 */
package app.callbacks4;

import android.view.View;

public interface ItemRecycleListener<T> {
    void onItemRecycle(View view, T t, int i);
}
