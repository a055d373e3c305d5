/*
 * Stateless dialog button listener: any button click only dismisses the dialog, so the single
 * shared instance can serve every dialog.
 */
package app.base;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ui.activity.HomeActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = HomeActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
