/*
 * Click handler shared by several screens, where the kind given at construction picks which
 * screen's back or navigation action runs and which fragment class the stored target is cast to.
 * Each case casts target to its own fragment type, so a listener built with a kind that doesn't
 * match the fragment passed in fails with a ClassCastException at click time. Kinds 0 and 1 go
 * back, kind 2 opens the highway filter screen with data, and any other value handles the wallet
 * document detail screen.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases and every other value falls
     * to the default branch.
     */
    public final int                kind;
    public final Object             target;

    public ActionClickListener( Fragment fr , int kind )
    {
        this.kind = kind;
        this.target = fr;
    }

    @Override
    public final void onClick ( View v )
    {
        switch ( this.kind )
        {
            case 0 ->
            {
                Fragment fr = ( RequestMoneyStep2Fragment ) this.target;
                // popBackStack on the view's NavController returns true only when it actually
                // popped a destination, and then navigateBack is also called for the step 2
                // destination; when nothing was popped the activity's fragment manager back stack
                // is popped instead.
                if ( Navigation.findNavController ( v ).popBackStack () )
                {
                    ViewUtils.navigateBack ( fr.getView () , R.id.requestMoneyStep2Fragment );
                }
                else
                {
                    fr.requireActivity ().getSupportFragmentManager ().popBackStack ();
                }
            }
            case 1 ->
            {
                Fragment fr = ( BillAllServicesQrFrg ) this.target;
                fr.requireActivity ().onBackPressed ();
            }
            case 2 ->
            {
                ViolationHistoryFrg fr = ( ViolationHistoryFrg ) this.target;
                Bundle bundle = new Bundle ();
                // The destination receives the history data and the current filter as parcelables,
                // so both fields have to be Parcelable types.
                bundle.putParcelable ( "base_data" , fr.filterHistory );
                bundle.putParcelable ( "data_filter" , fr.filter );
                ViewUtils.navigate ( v , R.id.violationHistoryFrg , R.id.filterHistoryHighwayFrg , bundle );
            }
            default ->
            {
                WalletMDocDetailFrg fr = ( WalletMDocDetailFrg ) this.target;
                // With routeMain set, a new HomeActivity is started; otherwise a normal back press
                // is performed on the activity.
                if ( fr.routeMain )
                {
                    fr.requireActivity ().startActivity ( new Intent ( fr.requireActivity () , HomeActivity.class ) );
                }
                else
                {
                    fr.requireActivity ().onBackPressed ();
                }
            }
        }
    }
}
