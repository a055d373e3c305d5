/*
 * Watches an account number input on the create-account screen. Once the input is long enough, it
 * asks the IBAN view model to compute an IBAN from the selected bank and the typed number. Each
 * request replaces the fragment's ibanLiveData and its observer, so only the newest request stays
 * observed.
 */
package app.observers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import java.util.HashMap;

public class IbanCalcWatcher implements TextWatcher {

    public final CreateAccountBFrg fragment;

    public IbanCalcWatcher(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!fragment.isBusy) {
            // Nothing is sent while isBusy is set, or while the text has five characters or fewer.
            // From the sixth character on, every edit sends a request.
            if (editable.length() > 5) {
                String bank = fragment.bankName;
                String number = editable.toString();

                fragment.loadingView.setVisibility(View.VISIBLE);
                // The request body has two keys: "bank", taken from fragment.bankName, and
                // "number", the full input text.
                HashMap<String, Object> data = new HashMap<>();
                data.put("bank", bank);
                data.put("number", number);
                // Every qualifying edit starts a new request and replaces ibanLiveData. Results
                // are handled by ResultDispatcher in mode 0.
                if (fragment.ibanLiveData != null) {
                    // Removing the old observers first keeps an older, slower response from
                    // updating the screen after a newer request.
                    fragment.ibanLiveData.removeObservers(fragment.requireActivity());
                }
                fragment.ibanLiveData = fragment.ibanViewModel.fetchIban("api/app/v1/account/calc-iban", fragment.authToken, data);
                fragment.ibanLiveData.observe(fragment.requireActivity(), new ResultDispatcher(fragment, 0));

                fragment.binding.textNID3.setVisibility(View.VISIBLE);
                // Clears the previous result text while the new lookup runs.
                fragment.binding.textNID3.setText("");

            }
        }
    }

}
