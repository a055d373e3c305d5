/*
 * Routes view clicks for several unrelated fragments through one listener class. The constructor
 * stores a fragment and an integer kind, and onClick switches on kind. Each case casts the stored
 * fragment to the type that kind expects, then navigates, pops the back stack, dismisses a dialog
 * or finishes the activity. Callers must pair each kind with the matching fragment type, because a
 * mismatch throws ClassCastException only when the click happens.
 */
package app.hilt.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.PaymentDetailFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTicketFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Click listener shared by several fragments; {@code kind} selects the handler.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Read on every click: 0 to 5 pick a named case, and any other value falls to the default
     * branch, which expects a ForgetFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each case, so the listener keeps its fragment reachable for
     * as long as a view holds the listener.
     */
    public final Object target;

    public ClickDispatcher(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View p) {
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (StorePlanFrg) target;
                    CreateStorePlanFrg frg = new CreateStorePlanFrg();
                    // Adds the create screen into the parent_store container through the
                    // activity's fragment manager, not the fragment's child manager.
                    ViewUtils.addFragment(fragment.requireActivity().getSupportFragmentManager(), frg, R.id.parent_store);
                    return;
                }
            case 1:
                {
                    Fragment fragment = (PaymentDetailFrg) target;
                    // The fragment's root view is passed here and in case 2, while case 5 passes
                    // the clicked view instead.
                    ViewUtils.popBackStack(fragment.getView(), R.id.paymentDetailFrg);
                    return;
                }
            case 2:
                {
                    Fragment fragment = (IndexWalletRFrg) target;
                    ViewUtils.navigate(fragment.getView(), R.id.indexWalletRFrg,
                            R.id.action_indexWalletRFrg_to_noticeWalletFrg);
                    return;
                }
            case 3:
                ((BillConfirmNoMainFrg) target).dialog.dismissDialog();
                return;
            case 4:
                ((ConfirmChargePackFrg) target).bottomSheet.dismissDialog();
                return;
            case 5:
                {
                    ReceiptTicketFragment fragment = (ReceiptTicketFragment) target;
                    // routeMain false closes the whole hosting activity; true pops only the
                    // receiptTicketFragment destination.
                    if (!fragment.routeMain) {
                        fragment.requireActivity().finish();
                    } else {
                        ViewUtils.popBackStack(p, R.id.receiptTicketFragment);
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (ForgetFragment) target;
                    // Pops the activity-level back stack, not a navigation destination as cases 1
                    // and 5 do.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
        }
    }
}
