/*
 * Routes a click to one of four fixed navigation moves, chosen by the action code given at
 * construction. The four shared instances cover codes 0 to 3, so screens can reuse one listener
 * object instead of building their own.
 */
package app.listeners;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.DepositDetailFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Unified listener for simple navigation-only click handlers.
 */
public final class NavClickListener implements View.OnClickListener {

    public static final NavClickListener OTP_VERIFY = new NavClickListener(0);
    public static final NavClickListener DEPOSIT_DETAIL = new NavClickListener(1);
    public static final NavClickListener DEBT_QUERY = new NavClickListener(2);
    public static final NavClickListener INTERNET_MAIN = new NavClickListener(3);

    /**
     * Fixed at construction; every code other than 0, 1 and 2 falls into the default branch.
     */
    public final int action;

    public NavClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int defaultInt = OtpVerifyFrg.DEFAULT_INT;
                // Code 0 pops one level straight from the view's NavController.
                androidx.navigation.Navigation.findNavController(v).navigateUp();
                break;
            case 1:
                int defaultFlag = DepositDetailFrg.DEFAULT_FLAG;
                // Codes 1 and 2 pass their own screen's destination id to ViewUtils.navigateBack.
                ViewUtils.navigateBack(v, R.id.depositDetailFrg);
                break;
            case 2:
                int defaultIndex = DebtQueryFrg.DEFAULT_INDEX;
                ViewUtils.navigateBack(v, R.id.debtQueryFrg);
                break;
            default:
                int defaultValue = InternetMainFrg.DEFAULT_VALUE;
                // The default branch moves from the internet main screen to the contacts search
                // screen.
                ViewUtils.navigate(v, R.id.internetMainFrg, R.id.contactsSearchFragment);
                break;
        }
    }
}
