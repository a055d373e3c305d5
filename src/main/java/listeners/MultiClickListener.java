package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of the plate number screen: leaves the screen.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int action;

    public MultiClickListener(Fragment target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().onBackPressed();
    }
}
