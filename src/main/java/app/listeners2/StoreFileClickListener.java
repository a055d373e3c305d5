/*
 * One listener class serves clicks on the update form, with action choosing the behaviour. Action
 * 0 is the only value the switch handles; any other value does nothing.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click handler of StoreFileUpdateFragment; action 0 (the toolbar back) leaves the form.
 */
public final class StoreFileClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public StoreFileClickListener(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // target must be a StoreFileUpdateFragment, or this cast throws
                // ClassCastException.
                Fragment storeFileUpdateFragment = (StoreFileUpdateFragment) this.target;
                // This pops the activity's fragment back stack rather than navigating to a
                // destination.
                storeFileUpdateFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}
