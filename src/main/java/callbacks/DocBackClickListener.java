package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of the wallet document detail: leaves the screen.
 */
public final class DocBackClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int action;

    public DocBackClickListener(Fragment target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().onBackPressed();
    }
}
