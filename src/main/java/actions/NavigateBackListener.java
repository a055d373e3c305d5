package actions;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of a detail screen: goes back one step in the fragment's nav graph.
 */
public final class NavigateBackListener implements View.OnClickListener {
    public final Fragment target;
    public final int action;

    public NavigateBackListener(Fragment target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.Navigation.findNavController(target.getView()).navigateUp();
    }
}
