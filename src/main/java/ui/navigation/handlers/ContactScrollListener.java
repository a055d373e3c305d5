/*
 * A scroll listener that uses the fragment's layoutManager to test whether the last list item is
 * in view.
 */
package ui.navigation.handlers;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;

public class ContactScrollListener extends RecyclerView.OnScrollListener {
    public final ContactFragment fragment;

    public ContactScrollListener(ContactFragment f) {
        fragment = f;
    }

    @Override
    public void onScrolled(RecyclerView rcl, int dx, int dy) {
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();

        // For example, 8 children from first position 42 of 50 items gives 42 + 8 >= 50. A first
        // position of -1, meaning none is visible, fails the second check.
        if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
            if (totalItemCount <= 0) {
            }
        }
    }
}
