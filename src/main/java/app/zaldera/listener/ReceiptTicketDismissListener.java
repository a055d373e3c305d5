/*
 * Dialog button handler that closes the dialog and then tells its ReceiptTicketFragment through
 * afterDialogClosed.
 */
package app.zaldera.listener;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTicketFragment;

public final class ReceiptTicketDismissListener implements DialogInterface.OnClickListener {

    public final ReceiptTicketFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismissing first means afterDialogClosed runs after the dialog is gone.
        dialogInterface.dismiss();
        this.fragment.afterDialogClosed();
    }

    public ReceiptTicketDismissListener(ReceiptTicketFragment fragment) {
        this.fragment = fragment;
    }
}
