/*
 * Dialog button listener that dismisses the dialog it is attached to; both shared instances behave
 * the same, and kind only decides which static value is read before dismissing.
 */
package app.observer;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Holds no state but kind, so each shared instance can serve any number of dialogs.
     */
    public static final DismissDialogListener indexDismiss = new DismissDialogListener(0);
    public static final DismissDialogListener dashboardDismiss = new DismissDialogListener(1);

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                int initialValue = IndexGatewayFrg.INITIAL_VALUE;
                dialog.dismiss();
                break;
            default:
                int defaultRequest = DashboardFragment.DEFAULT_REQUEST;
                dialog.dismiss();
                break;
        }
    }
}
