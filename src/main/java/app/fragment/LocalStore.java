/*
 * Reacts to each cash-out Event by casting target to WalletDecreaseMobileFrg and reading the
 * status and errors. It then stops the button's loading and either dismisses the bottom sheet,
 * shows the success text and goes back, or shows a failure message.
 */
package app.fragment;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;

import java.util.List;

/**
 * Handles the mobile wallet cash-out response for WalletDecreaseMobileFrg (caseId 2): the
 * continue button stops loading, success closes the screen, a failure shows the first error.
 */
public final class LocalStore implements Observer {
    public final Object target;
    public final int caseId;

    public LocalStore(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(Object o) {
        WalletDecreaseMobileFrg fragment = (WalletDecreaseMobileFrg) target;
        Event event = (Event) o;
        Integer status = event.status;
        List errors = event.errors;
        // When the content is null or the binding is gone, nothing happens at all. The loading
        // state of the continue button is not cleared either.
        if (event.getContentIfNotHandled() == null || fragment.binding == null) {
            return;
        }
        ApplicationC.setContinuationLoading(fragment.continueButton, false);
        // Only 200 and 201 count as success. Any other status with a null or empty errors list
        // just stops the loading and shows no message.
        if (status == 200 || status == 201) {
            fragment.bottomSheet.dismissDialog();
            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
            fragment.requireActivity().onBackPressed();
        } else if (errors != null && errors.size() > 0) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
        }
    }
}
