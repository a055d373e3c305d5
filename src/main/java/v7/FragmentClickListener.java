package v7;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of the gateway option screens: leaves the screen.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int caseId;

    public FragmentClickListener(Fragment target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().onBackPressed();
    }
}
