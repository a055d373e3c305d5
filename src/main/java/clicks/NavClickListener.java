package clicks;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Action button of the ticket receipt: goes up the navigation graph.
 */
public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener receiptTicketClick = new NavClickListener();

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
