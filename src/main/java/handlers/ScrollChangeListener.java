package handlers;

import androidx.core.widget.NestedScrollView;

/**
 * Shared scroll listener for the chat screen's NestedScrollView. It holds no state and the caller
 * asks nothing of a scroll, so a scroll changes nothing.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public static final ScrollChangeListener INSTANCE = new ScrollChangeListener();

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
