/*
 * Single-method callback receiving the view, the item and an int on bind.
 */
package app.callbacks4;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemBind(View view, T t, int i);
}
