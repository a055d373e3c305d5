/*
 * One click handler shared by several fragments, whose action depends on an integer type fixed at
 * construction. Type 0 navigates from the request index to step 1 of a money request, and 1
 * navigates back from a settlement detail screen. Type 2 opens the highway payment filter screen
 * with the current filters, and 3 dismisses the card-to-card bottom sheet. Every other value
 * finishes the activity hosting a TicketFrg. The stored fragment must be the class its type
 * expects, or the cast throws.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value other than 0 to 3, such as 4 or -1, reaches the
     * default branch.
     */
    public final int type;
    public final Object fragment;

    public ClickListener(Fragment target, int type) {
        this.fragment = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int ID = IndexRequestFrg.INITIAL_VALUE;
                // Navigation starts from the fragment's root view, not from the clicked view.
                ViewUtils.navigate(((IndexRequestFrg) fragment).getView(), R.id.indexRequestFrg, R.id.requestMoneyStep1Fragment);
                return;
            }
            case 1: {
                int ID = SettlementRelatedDetailFrg.INITIAL_VALUE;
                ViewUtils.navigateBack(((SettlementRelatedDetailFrg) fragment).getView(), R.id.settlementRelatedDetailFrg);
                return;
            }
            case 2: {
                int REQUEST_CODE = DirectPaymentHistory.NO_FLAGS;
                DirectPaymentHistory fragment = (DirectPaymentHistory) this.fragment;
                Bundle bundle = new Bundle();
                // The filter screen receives both filter objects under the keys base_data and
                // data_filter, plus showName set to false; the destination must read the same
                // keys.
                bundle.putParcelable("base_data", fragment.filtersHighway);
                bundle.putParcelable("data_filter", fragment.filters);
                bundle.putBoolean("showName", false);
                ViewUtils.navigateWithArgs(view, R.id.directPaymentHistory, R.id.filterHistoryHighwayFrg, bundle);
                return;
            }
            case 3: {
                ((MainCardToCardFrg) fragment).bottomSheet.dismissDialog();
                return;
            }
            default: {
                // Closes the whole hosting activity, not just the fragment.
                int ID = TicketFrg.START_PAGE;
                ((TicketFrg) fragment).requireActivity().finish();
            }
        }
    }
}
