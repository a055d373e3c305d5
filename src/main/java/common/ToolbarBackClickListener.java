package common;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of the wallet increase screen: leaves the screen.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int action;

    public ToolbarBackClickListener(Fragment target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().onBackPressed();
    }
}
