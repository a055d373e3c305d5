/*
 * Handles clicks for three fragments by case number. Case 0 copies six link fields from the form
 * into the fragment's socials object and returns that object to the previous screen. Case 1
 * dismisses a bottom sheet. Any other number runs the back handling of a TaxiTicketFrg's activity.
 * The target is cast per case, so the number must match the fragment class.
 */
package clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.normevia.idpay.view.ui.fragment.business.gateway.options.SocialMe;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

public final class SocialMeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public SocialMeClickListener(Fragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex){
            case 0 -> {
                SocialMe frg = (SocialMe) target;
                // The field numbers do not follow the setter order; for example, inputFifth feeds
                // setTwitter and inputFirst feeds setFacebook. Each field's text is stored as is,
                // empty strings included.
                frg.socials.setTwitter(frg.binding.inputFifth.getEditText().getText().toString());
                frg.socials.setFacebook(frg.binding.inputFirst.getEditText().getText().toString());
                frg.socials.setInstagram(frg.binding.inputSecond.getEditText().getText().toString());
                frg.socials.setTelegram(frg.binding.inputFourth.getEditText().getText().toString());
                frg.socials.setSoroush(frg.binding.inputThird.getEditText().getText().toString());
                frg.socials.setWebsite(frg.binding.inputSixth.getEditText().getText().toString());
                // Hand the edited links back to the previous screen, then leave.
                final NavController navController = Navigation.findNavController(frg.getView());
                // The object is written under the key social in the previous entry's saved state
                // before popping. getPreviousBackStackEntry returns null when there is no previous
                // entry, so this screen must have been reached by navigation.
                navController.getPreviousBackStackEntry().getSavedStateHandle().set("social", frg.socials);
                navController.popBackStack();
            }
            case 1 -> ((InquiryShowDetailViolationFrg) target).bottomSheetHelper.dismissDialog();
            default -> ((TaxiTicketFrg) target).requireActivity().onBackPressed();
        }
    }
}
