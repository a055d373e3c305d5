package listeners;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Back icon of a receipt screen: goes up the navigation graph.
 */
public final class BackClickListener implements View.OnClickListener {
    public static final BackClickListener onClick = new BackClickListener();

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
