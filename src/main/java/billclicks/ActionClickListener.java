package billclicks;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of the bill services screen: leaves the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int action;

    public ActionClickListener(Fragment target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().onBackPressed();
    }
}
