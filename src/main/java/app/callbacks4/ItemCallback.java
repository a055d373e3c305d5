package app.callbacks4;

import android.view.View;

/** Told which part of a list row was clicked, with the row's item and position. */
public interface ItemCallback<T> {
    void onItemBind(View view, T t, int i);
}
