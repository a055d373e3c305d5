package app.callbacks4;

import android.view.View;

/**
 * Six item events, each given the view, the item and an int.
 */
public interface ItemEventListener<T> {
    void onItemClick(View view, T t, int i);

    void onItemDrag(View view, T t, int i);

    void onItemLongClick(View view, T t, int i);

    void onItemMoved(View view, T t, int i);

    void onItemStateChanged(View view, T t, int i);

    void onItemSwipe(View view, T t, int i);
}
