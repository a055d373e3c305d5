/*
 * Shares one click listener among several fragments for navigation and dismissal. The stored case
 * number picks both the fragment class to cast to and the action to run. Cases pop the navigation
 * back stack, navigate, launch an activity, dismiss a dialog, or run the activity's back handling.
 * Any number outside 0 to 6 goes to the default branch, which requires an AccountFragment.
 */
package clicklisteners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayGuideFragment1;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.ViewUtils;

// One listener class shared by several fragments; caseIndex selects the fragment's action.
public final class NavClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public NavClickListener(Fragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex){
            // findNavController searches from the fragment's root view, so these cases need the
            // view to still exist when clicked.
            case 0 -> Navigation.findNavController(((NotifTransactionFrg)target).getView()).popBackStack();
            case 1 -> Navigation.findNavController(((NoticeWalletFrg)target).getView()).popBackStack();
            // Navigates from the fragment's own view to the updateWebservicesFrg destination.
            case 2 -> ViewUtils.navigate(((UpdateWebservicesFrg) target).getView(), R.id.updateWebservicesFrg);
            case 3 -> {
                MotorCycleFrg frg = (MotorCycleFrg) target;
                Bundle bundle = new Bundle();
                // The selected plate is wrapped in a bundle and put on the fragment's prepared
                // intent together with the destination id. The launched activity receives them
                // under id_dest and data.
                bundle.putParcelable("data", frg.violationViewModel.rowPlate);
                frg.carServicesIntent.putExtra("id_dest", R.id.insertMotorNumberPlateFrg);
                frg.carServicesIntent.putExtra("data", bundle);
                frg.requireActivity().startActivity(frg.carServicesIntent);
                // The dialog is dismissed only after the activity start has been requested.
                frg.resultLiveData.dismissDialog();
            }
            case 4 -> ((InquiryShowDetailViolationFrg) target).bottomSheetHelper.dismissDialog();
            case 5 -> ((ViolationPaymentReceiptFrg) target).requireActivity().onBackPressed();
            case 6 -> ((SubwayGuideFragment1) target).requireActivity().onBackPressed();
            // Passes the fragment's own fab view to toggleExpanded.
            default -> ((AccountFragment) target).toggleExpanded(((AccountFragment) target).fab);
        }
    }

}
