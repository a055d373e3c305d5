package internet;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Back icon of a receipt screen: goes up the navigation graph.
 */
public final class ReceiptBackListener implements View.OnClickListener {
    public static final ReceiptBackListener INSTANCE = new ReceiptBackListener();

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
