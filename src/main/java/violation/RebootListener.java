package violation;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of the direct violation bill screen: leaves the screen.
 */
public final class RebootListener implements View.OnClickListener {
    public final Fragment target;

    public RebootListener(Fragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().onBackPressed();
    }
}
