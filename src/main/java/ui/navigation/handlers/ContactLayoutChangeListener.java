/*
 * A layout callback attached to ContactFragment that reads the fragment's recyclerView, adapter
 * and permissions fields on every layout pass.
 */
package ui.navigation.handlers;

import android.view.View;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;

// Once the list has a size, loads contacts if permitted, else asks for the permission.
public final class ContactLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ContactFragment fragment;
    /**
     * Keeps the permission request to one per listener, even though layout passes repeat.
     */
    private boolean permissionRequested;

    public ContactLayoutChangeListener(ContactFragment frg) {
        fragment = frg;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero width or height means the list is not laid out yet, so that pass does nothing.
        if (fragment.recyclerView.getWidth() > 0 && fragment.recyclerView.getHeight() > 0) {
            if (ApplicationC.hasPermission(fragment.requireContext(), fragment.permissions[0])) {
                // Only an empty adapter triggers loadContacts, so later layout passes don't reload
                // a filled list. Only permissions[0] is checked above.
                if (fragment.adapter.getItemCount() == 0) {
                    fragment.loadContacts();
                }
            } else if (!permissionRequested) {
                permissionRequested = true;
                ApplicationC.requestPermissions(fragment.requireActivity(), fragment.permissions);
            }
        }
    }
}
