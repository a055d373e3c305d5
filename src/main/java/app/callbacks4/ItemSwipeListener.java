/*
 * Item callback for click, long-click and swipe, each given view, item and int.
 */
package app.callbacks4;

import android.view.View;

public interface ItemSwipeListener<T> {
    void onItemClick(View view, T t, int i);

    void onItemLongClick(View view, T t, int i);

    void onItemSwipe(View view, T t, int i);
}
