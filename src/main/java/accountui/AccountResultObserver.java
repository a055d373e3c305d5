/*
 * Observes the create-account result for CreateAccountBFrg. On every event it first turns off the
 * button and toolbar loading while the binding exists. It then acts only on content not yet
 * handled: on success it flags the previous screen for refresh and goes back, and otherwise it
 * shows an error snackbar.
 */
package accountui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * Result of sending the new account: on success the list behind is told to refresh and the form
 * is closed, otherwise the first error is shown.
 */
public final class AccountResultObserver implements Observer {
    /**
     * onChanged never reads caseId; target must be a CreateAccountBFrg because it is cast
     * directly.
     */
    public final int caseId;
    public final Object target;

    public AccountResultObserver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        CreateAccountBFrg fragment = (CreateAccountBFrg) target;
        Event event = (Event) obj;
        int status = event.status;
        List<ErrorsModel> errors = event.errors;
        // When this returns null the loading has already been reset and nothing else happens.
        Object content = event.getContentIfNotHandled();
        if (fragment.binding != null) {
            ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
            fragment.toolbar.setLoading(false);
        }
        if (content == null) {
            return;
        }
        // Both 200 and 201 count as success. shouldRefresh is written to the previous back stack
        // entry's SavedStateHandle before navigateUp, so the screen returned to can read it.
        if (status == 200 || status == 201) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
            androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(fragment.getView());
            navController.getPreviousBackStackEntry().getSavedStateHandle().set("shouldRefresh", Boolean.TRUE);
            navController.navigateUp();
        } else if (errors != null && errors.size() > 0) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
        } else {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
        }
    }
}
