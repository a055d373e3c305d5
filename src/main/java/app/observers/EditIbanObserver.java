/*
 * Handles the IBAN lookup result on the edit-account screen, following the create-account flow but
 * using this screen's views. Each Event hides the loading view. A non-success status reports the
 * first error's iban message in a snackbar. Status 200 or 201 with data clears checkingIban,
 * removes the ibanLayout error and writes the owner, bank and status into titleText. Only the
 * deposit number is copied back to the fragment, as accountNumber.
 */
package app.observers;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.account.v2.IbanModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.EditAccountBFrg;

import java.util.List;

public class EditIbanObserver implements Observer {

    public final EditAccountBFrg fragment;

    public EditIbanObserver(EditAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {

        Event event = (Event) o;

        if (fragment.binding != null) {
            fragment.loadingView.setVisibility(View.GONE);
        }

        int status = event.status;
        List<ErrorsModel> errorsModelList = event.errors;
        IbanModelV2 response = (IbanModelV2) event.getContentIfNotHandled();

        // Any status other than 200 and 201 shows nothing unless the first error carries iban
        // field messages.
        if (status != 200 && status != 201) {
            if (errorsModelList != null && errorsModelList.size() > 0) {
                if (errorsModelList.get(0).getFields() != null && errorsModelList.get(0).getFields().getIban() != null) {
                    // Only the first iban message is checked, and "not compatible" swaps in the
                    // localized iban_bank_not_compatible string. Unlike the create screen,
                    // titleText is not cleared on errors.
                    if (errorsModelList.get(0).getFields().getIban().get(0).contains("not compatible")) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getResources().getString(R.string.iban_bank_not_compatible));
                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, errorsModelList.get(0).getDetailLocale());
                    }
                }
            }
        } else {
            if (response != null && response.getData() != null) {

                // Resetting checkingIban marks the lookup as finished for the fragment.
                fragment.checkingIban = false;
                fragment.binding.ibanLayout.setErrorEnabled(false);

                // Font tags make Html.fromHtml colour the owner and bank green and the status blue
                // inside one TextView.
                String ownerName = "<font color='" + "#689F38" + "'> " + response.getData().getOwnerName() + " </font>";
                String bankName = "<font color='" + "#689F38" + "'> " + response.getData().getBank().getTitle() + " </font>";
                String status2 = "<font color='" + "#0000FF" + "'> " + response.getData().getStatus().getTitle() + " </font>";

                fragment.binding.titleText.setVisibility(View.VISIBLE);
                fragment.binding.titleText.setText(Html.fromHtml("\u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 " + ownerName + " \u062f\u0631 " + bankName + " \u0645\u06cc \u0628\u0627\u0634\u062f" + "<br>" + status2));

                // the returned IBAN is read but not kept on this screen
                response.getData().getIban();

                fragment.accountNumber = response.getData().getDeposit();
            }
        }

    }
}
