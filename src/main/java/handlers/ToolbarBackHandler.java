package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.ReceiptTelecomFragment;

/**
 * Toolbar back arrow of receipt screens. caseId picks the screen: 26 is ReceiptTelecomFragment,
 * which finishes its activity unless it was opened with route_main, in which case only the receipt
 * dialog closes.
 */
public final class ToolbarBackHandler implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ToolbarBackHandler(Fragment target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 26: {
                ReceiptTelecomFragment fragment = (ReceiptTelecomFragment) target;
                if (!fragment.routeMain) {
                    fragment.requireActivity().finish();
                } else {
                    fragment.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }
}
