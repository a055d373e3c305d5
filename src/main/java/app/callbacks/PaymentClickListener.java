/*
 * Click handler for payment and exit buttons on several screens, with the kind passed at
 * construction selecting the screen and therefore the cast applied to target. Kind 0 validates the
 * request-money amount and moves on to step 3. Kind 3 and the default branch check the stored
 * wallet balance before starting a bill or violation payment. The other kinds close a screen or
 * dismiss a dialog. The balance checks read the balance string from preferences on each click and
 * store it on the fragment, so a missing balance leads to a try-later dialog instead of a payment
 * request.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillReceiptV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import app.actions.ResponseObserver;
import app.callbacks4.ItemClickListener;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.format.NumberFormatter;
import campaign.CampaignClickListener;
import app.observer.TaggedClickListener;

import java.util.HashMap;

public final class PaymentClickListener implements View.OnClickListener
{
    /**
     * Picks the onClick branch: 0 to 5 have their own cases and any other value runs the violation
     * payment branch.
     */
    public final int                kind;
    public final Object             target;

    public PaymentClickListener ( Fragment fr , int kind )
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
                RequestMoneyStep2Fragment fr = ( RequestMoneyStep2Fragment ) this.target;
                String price = fr.input;
                // A null or empty typed amount goes straight to the range snackbar in the else
                // branch.
                if ( price != null && price.length () > 0 )
                {
                    // The input has its separators removed and is converted to English digits, and
                    // the cleaned text replaces fr.input before use; if cleaning leaves an empty
                    // string, the click does nothing at all.
                    if ( !( fr.input = ViewUtils.toEnglishNumber ( ViewUtils.removeSeparator ( fr.input ) ) ).isEmpty () )
                    {
                        // The hint shows the amount divided by ten using integer division, so a
                        // typed 125005 becomes 12500 followed by the toman text; the value checked
                        // and sent on stays the undivided one.
                        String s = NumberFormatter.format ( Long.parseLong ( fr.input ) / 10L ) + fr.getString ( R.string.toman );
                        fr.binding.labelHint.setText ( s );
                        // Both bounds are inclusive: with minAmount 1000 and maxAmount 5000,
                        // exactly 1000 or 5000 passes, while 999 shows the range snackbar.
                        if ( Long.parseLong ( fr.input ) >= fr.minAmount && Long.parseLong ( fr.input ) <= fr.maxAmount )
                        {
                            Bundle bundle = new Bundle ();
                            bundle.putParcelable ( "data" , fr.contact );
                            // The price passed on is the typed amount, normalised above.
                            bundle.putString ( "price" , fr.input );
                            // When there is no current navigation destination, the step 3 fragment
                            // is created directly and swapped into nav_host_fragment with the same
                            // bundle, so both paths hand it the contact under data and the price
                            // under price.
                            if ( Navigation.findNavController ( v ).getCurrentDestination () != null )
                            {
                                ViewUtils.navigate ( fr.getView () , R.id.requestMoneyStep2Fragment ,
                                        R.id.requestMoneyStep3Fragment , bundle );
                            }
                            else
                            {
                                Fragment step3 = new RequestMoneyStep3Fragment ();
                                step3.setArguments ( bundle );
                                ViewUtils.replaceFragment ( fr.requireActivity ().getSupportFragmentManager () , step3 ,
                                        R.id.nav_host_fragment );
                            }
                        }
                        else
                        {
                            // This is the same range message as the empty-input case, built from
                            // the price_between string, the min and max texts and two fixed
                            // escaped text pieces.
                            ApplicationC.showSnackbar ( fr.requireActivity () , null ,
                                    fr.getString ( R.string.price_between ) + fr.minAmountText + " \u0648 " + fr.maxAmountText
                                    + " \u0628\u0627\u0634\u062f" );
                        }
                    }
                }
                else
                {
                    ApplicationC.showSnackbar ( fr.requireActivity () , null ,
                            fr.getString ( R.string.price_between ) + fr.minAmountText + " \u0648 " + fr.maxAmountText + " \u0628\u0627\u0634\u062f" );
                }
            }
            case 1 ->
            {
                Fragment fr = ( TransactionDepositFrg ) this.target;
                fr.requireActivity ().finish ();
            }
            case 2 ->
            {
                Fragment fr = ( CreateWebservicesFrg ) this.target;
                ViewUtils.navigateBack ( fr.getView () , R.id.createWebservicesFrg );
            }
            case 3 ->
            {
                BillAllServicesQrFrg fr = ( BillAllServicesQrFrg ) this.target;
                StatusModel model = new StatusModel ();
                model.setState ( true );
                // The balance is read as a string with an empty default, so an absent preference
                // lands in the else branch below.
                String s = ( String ) PreferenceUtil.getPreference ( fr.requireContext () , "balance" , "" );
                fr.balance = s;
                if ( s != null && !s.isEmpty () )
                {
                    // not enough balance: offer to charge the wallet
                    if ( fr.lastRequestTime > Long.parseLong ( fr.balance ) )
                    {
                        // Clearing the state blocks the payment request further down; the sheet
                        // shows the formatted balance, its icon gets a TaggedClickListener with
                        // kind 3 and its submit button a CampaignClickListener with kind 2.
                        model.setState ( false );
                        fr.dialog = new BottomSheetHelper<> ( fr.requireContext () );
                        SheetWalletAmountBinding sheetBinding = SheetWalletAmountBinding.inflate ( LayoutInflater.from ( fr.requireContext () ) , fr.binding.container , false );
                        sheetBinding.amountText.setText ( ViewUtils.formatPrice ( fr.balance ) );
                        fr.secondaryButton = sheetBinding.submitButton;
                        sheetBinding.iconView.setOnClickListener ( new TaggedClickListener ( fr , 3 ) );
                        fr.secondaryButton.setOnClickListener ( new CampaignClickListener ( fr , 2 ) );
                        fr.dialog.showCustomSheet ( fr.binding.container , sheetBinding.getRoot () );
                    }
                }
                else
                {
                    // With no stored balance the state is cleared, so no order is created, and a
                    // try-later dialog is shown instead.
                    model.setState ( false );
                    ApplicationC.showMessageDialogAlt ( fr.requireActivity () , fr.getResources ().getString ( R.string.try_after_awhile ) );
                }
                // loaded takes priority over the rest: when it is set the screen navigates back,
                // even if the balance check passed or a sheet has just been opened.
                if ( fr.loaded )
                {
                    ViewUtils.navigateBack ( fr.getView () , R.id.billAllServicesQrFrg );
                }
                else if ( model.isState () )
                {
                    String billId = fr.billIdValue;
                    // The continue button shows loading while the order is created; the bill id
                    // and serviceId go to v2/bills/payment as id and wallet_id, and the reply is
                    // handled by a ResponseObserver with kind 0.
                    ApplicationC.setContinuationLoading ( fr.continueButton , true );
                    HashMap<String, Object> map = new HashMap<> ();
                    map.put ( "id" , billId );
                    map.put ( "wallet_id" , fr.serviceId );
                    fr.billsViewModel.createBillOrder ( "v2/bills/payment" , fr.authorization , map ).observe ( fr.requireActivity () , new ResponseObserver ( fr , 0 ) );
                }
                else if ( model.getMsg () != null && !model.getMsg ().isEmpty () )
                {
                    ApplicationC.showSnackbar ( fr.requireActivity () , null , model.getMsg () );
                }
            }
            case 4 ->
            {
                BillReceiptV2Frg fr = ( BillReceiptV2Frg ) this.target;
                // With routeMain false the whole activity is finished; with it true the app goes
                // back within the navigation graph.
                if ( !fr.routeMain )
                {
                    fr.requireActivity ().finish ();
                }
                else
                {
                    ViewUtils.navigateBack ( v , R.id.billReceiptV2Frg );
                }
            }
            // Kind 5 only dismisses the debt query screen's dialog.
            case 5 -> ( ( DebtQueryFrg ) this.target ).dataHolder.dismissDialog ();
            default ->
            {
                InquiryAllViolationFrg fr = ( InquiryAllViolationFrg ) this.target;
                // The popup is dismissed first in every case, and a null lastAmount then ends the
                // click without any request.
                fr.popup.dismissDialog ();
                if ( fr.lastAmount != null )
                {
                    String s = ( String ) PreferenceUtil.getPreference ( fr.requireContext () , "balance" , "" );
                    fr.balance = s;
                    if ( s != null && !s.isEmpty () )
                    {
                        // This follows the same balance rule as kind 3: an amount above the stored
                        // balance, say 70000 against 50000, shows the info popup with the balance,
                        // while an equal or lower amount goes ahead.
                        if ( fr.lastAmount > Long.parseLong ( fr.balance ) )
                        {
                            fr.showInfoPopup ( String.valueOf ( fr.balance ) );
                        }
                        else
                        {
                            String plateId = ( String ) fr.violationModel.getPlate ().getId ().value;
                            // Only the first bill of the violation model is paid, so the bills
                            // list needs at least one entry here.
                            String id = ( ( BillViolationModel ) fr.violationModel.getBills ().get ( 0 ) ).getId ();
                            ApplicationC.setContinuationLoading ( fr.binding.continueButton , true );
                            HashMap<String, Object> map = new HashMap<> ();
                            map.put ( "plate_id" , plateId );
                            map.put ( "wallet_number" , fr.walletNo );
                            map.put ( "bill_id" , id );
                            // No observer is attached in this class; the plate id, wallet number
                            // and bill id go to v2/car-violation/payment through the view model's
                            // requestPaymentInfo.
                            fr.vm.requestPaymentInfo ( "v2/car-violation/payment" , fr.authHeader , map );
                        }
                    }
                    else
                    {
                        ApplicationC.showMessageDialogAlt ( fr.requireActivity () , fr.getResources ().getString ( R.string.try_after_awhile ) );
                    }
                }
            }
        }
    }
}
