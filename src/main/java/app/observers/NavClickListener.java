/*
 * Supplies five shared click listeners that move through the navigation graph without holding any
 * fragment, choosing the route by the type fixed at construction. Types 0, 1 and 3 call
 * ViewUtils.navigateBack with one destination id. Type 2 goes from card-to-card to card history,
 * and any other type from the receipt ticket to ZaldeRaFrg, both through ViewUtils.navigate with a
 * source and target id.
 */
package app.observers;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTicketFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavClickListener implements View.OnClickListener {
    /**
     * These constants cover types 0 to 4; since the only state is type, one instance can be
     * attached to any number of views.
     */
    public static final NavClickListener createAccountClick = new NavClickListener(0);
    public static final NavClickListener billConfirmClick = new NavClickListener(1);
    public static final NavClickListener cardToCardClick = new NavClickListener(2);
    public static final NavClickListener chargePackClick = new NavClickListener(3);
    public static final NavClickListener receiptTicketClick = new NavClickListener(4);
    public final int type;
    public NavClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = CreateAccountBFrg.PICK_IMAGE;
                ViewUtils.navigateBack(view, R.id.createAccountBFrg);
                return;
            case 1:
                String str = BillConfirmNoMainFrg.ARG_TITLE;
                ViewUtils.navigateBack(view, R.id.billConfirmNoMainFrg);
                return;
            case 2:
                int i2 = MainCardToCardFrg.DEFAULT_VALUE;
                ViewUtils.navigate(view, R.id.mainCardToCardFrg, R.id.cardHistoryFrg);
                return;
            case 3:
                int i3 = ConfirmChargePackFrg.DEFAULT_ARG;
                ViewUtils.navigateBack(view, R.id.confirmChargePackFrg);
                return;
            // Type 4 and every unlisted type land here, so a new type needs its own case or it
            // will take this route.
            default:
                int i4 = ReceiptTicketFragment.defaultCode;
                ViewUtils.navigate(view, R.id.receiptTicketFragment, R.id.zaldeRaFrg);
                return;
        }
    }
}
