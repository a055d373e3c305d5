package listener;

import android.view.View;

/** Told which item of a list was clicked, with its view and position. */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T item, int position);
}
