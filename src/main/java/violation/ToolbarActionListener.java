/*
 * Opens the direct payment history from the violation bill toolbar by starting a new
 * CarServicesActivity rather than navigating inside the current one.
 */
package violation;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;

/**
 * Toolbar action of the direct violation bill screen: opens the direct payments list.
 */
public final class ToolbarActionListener implements View.OnClickListener {
    public final Fragment target;

    public ToolbarActionListener(Fragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(target.requireActivity(), CarServicesActivity.class);
        // The extra "id_dest" carries the navigation destination id handed to the started
        // activity.
        intent.putExtra("id_dest", R.id.directPaymentHistory);
        target.requireActivity().startActivity(intent);
    }
}
