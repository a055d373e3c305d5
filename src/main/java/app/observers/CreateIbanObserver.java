/*
 * Handles the IBAN lookup result for the create-account screen. Each emitted Event hides the
 * fragment's loading view. A failing status reports the first server error in a snackbar. A status
 * of 200 or 201 with data shows the owner, bank and status in textNID3 and stores the owner name,
 * IBAN and deposit number on the fragment. Clearing isBusy on success lets the fragment's IBAN
 * text watchers act on edits again.
 */
package app.observers;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.account.v2.IbanModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import java.util.List;

import app.response.Event;

public class CreateIbanObserver implements Observer {

    public final CreateAccountBFrg fragment;

    public CreateIbanObserver(CreateAccountBFrg fragment) {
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
        // If the content comes back null, the success branch is skipped even when the status is
        // 200.
        IbanModelV2 response = (IbanModelV2) event.getContentIfNotHandled();

        // Only 200 and 201 count as success. Any other status looks only at the first error and
        // only at its iban field messages, so an error without an iban field shows nothing.
        if (status != 200 && status != 201) {
            if (errorsModelList != null && errorsModelList.size() > 0) {
                if (errorsModelList.get(0).getFields() != null && errorsModelList.get(0).getFields().getIban() != null) {
                    // Only the first iban message is tested. Text containing "not compatible" gets
                    // the localized iban_bank_not_compatible string; any other message shows the
                    // error's getDetailLocale().
                    if (errorsModelList.get(0).getFields().getIban().get(0).contains("not compatible")) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getResources().getString(R.string.iban_bank_not_compatible));
                        // Clears the earlier lookup text so a rejected IBAN does not leave an old
                        // owner line on screen.
                        fragment.binding.textNID3.setText("");
                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, errorsModelList.get(0).getDetailLocale());
                    }
                }
            }
        } else {
            if (response != null && response.getData() != null) {

                fragment.isBusy = false;
                fragment.binding.edtSheba.setErrorEnabled(false);

                // Each value is wrapped in an HTML font tag, so Html.fromHtml colours owner and
                // bank green and the status blue within one TextView.
                String ownerName = "<font color='" + "#689F38" + "'> " + response.getData().getOwnerName() + " </font>";
                String bankName = "<font color='" + "#689F38" + "'> " + response.getData().getBank().getTitle() + " </font>";
                String status2 = "<font color='" + "#0000FF" + "'> " + response.getData().getStatus().getTitle() + " </font>";

                fragment.binding.textNID3.setVisibility(View.VISIBLE);
                fragment.binding.textNID3.setText(Html.fromHtml("\u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 " + ownerName + " \u062f\u0631 " + bankName + " \u0645\u06cc \u0628\u0627\u0634\u062f" + "<br>" + status2));

                // These three values are what the create flow keeps from the lookup;
                // IbanTextWatcher blanks iban and accountNumber again when the input becomes
                // shorter.
                fragment.name = response.getData().getOwnerName();
                fragment.iban = response.getData().getIban();
                fragment.accountNumber = response.getData().getDeposit();
            }
        }

    }
}
