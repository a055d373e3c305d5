/*
 * Shared, stateless click handler that moves the clicked view's navigation controller up one
 * destination; reuse INSTANCE instead of creating new ones.
 */
package app.observers;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final static BackClickListener INSTANCE = new BackClickListener();

    @Override
    public final void onClick(View it) {
        androidx.navigation.Navigation.findNavController(it).navigateUp();
    }
}
