/*
 * Click handler whose kind, fixed at construction, selects one of five close actions. Kinds 0 and
 * 1 navigate back from the request-money step 1 screen or the wallet document screen. Kinds 2 and
 * 3 dismiss a dialog held by the violation bill screen or the internet pack screen. Every other
 * kind dismisses the bottom sheet of the wallet decrease screen. The target is cast separately in
 * each case, so the kind and the fragment type have to be paired correctly when the listener is
 * built.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavClickListener implements View.OnClickListener
{
    public final int                kind;
    public final Object             target;

    public NavClickListener ( Fragment fr , int kind )
    {
        this.kind = kind;
        this.target = fr;
    }

    @Override
    public final void onClick ( View v )
    {
        switch ( this.kind )
        {
            case 0 -> ViewUtils.navigateBack ( ( ( RequestMoneyStep1Fragment ) this.target ).getView () , R.id.requestMoneyStep1Fragment );
            case 1 -> ViewUtils.navigateBack ( ( ( WalletRDocFrg ) this.target ).getView () , R.id.walletRDocFrg );
            case 2 -> ( ( InquiryDirectViolationBill ) this.target ).dialogHelper.dismissDialog ();
            case 3 -> ( ( ConfirmInternetPackFrg ) this.target ).progress.dismissDialog ();
            default -> ( ( WalletDecreaseMobileFrg ) this.target ).bottomSheet.dismissDialog ();
        }
    }
}
