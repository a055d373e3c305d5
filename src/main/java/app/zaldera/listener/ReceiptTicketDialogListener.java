/*
 * Dialog button handler for ReceiptTicketFragment: it requests the fragment's storagePermissions
 * through ApplicationC.requestPermissionsFragment and then dismisses the dialog.
 */
package app.zaldera.listener;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTicketFragment;

public final class ReceiptTicketDialogListener implements DialogInterface.OnClickListener {


    public final ReceiptTicketFragment fragment;
    /**
     * Forwarded unchanged as the last argument of requestPermissionsFragment.
     */
    public final int value;

    @Override
    public final void onClick(DialogInterface d, int i) {
        // If the fragment is detached, requireActivity throws here and the dismiss below never
        // runs.
        ApplicationC.requestPermissionsFragment(this.fragment.requireActivity(), this.fragment, this.fragment.storagePermissions, this.value);
        d.dismiss();
    }

    public ReceiptTicketDialogListener(ReceiptTicketFragment fragment, int value) {
        this.fragment = fragment;
        this.value = value;
    }
}
