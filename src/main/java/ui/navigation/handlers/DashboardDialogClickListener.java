/*
 * A dialog button handler that requests the dashboard fragment's permissions through
 * ApplicationC.requestPermissionsFragment, passing option along, and then dismisses the dialog.
 */
package ui.navigation.handlers;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;
    public final int option;

    public DashboardDialogClickListener(DashboardFragment f, int o) {
        fragment = f;
        option = o;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button of the dialog behaves the same.
        ApplicationC.requestPermissionsFragment(fragment.requireActivity(), fragment, fragment.permissions, option);
        dialog.dismiss();
    }
}
