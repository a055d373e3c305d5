/*
 * Handles aggregator-data responses for CreateWebservicesFrg. On a 200 or 201 that carries data,
 * it caches the accounts and has the fragment rebuild its account sheet. On any other status it
 * shows the first error's localized detail, or the event's message when the error list is null or
 * empty.
 */
package ir.normevia.idpay.view.ui.fragment.business.webServices;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.util.List;
import java.util.Objects;

public class AggregatorObserver implements Observer<Event<WebServiceAggregatorV2>> {

    public final CreateWebservicesFrg frg;

    public AggregatorObserver(CreateWebservicesFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onChanged(Event<WebServiceAggregatorV2> event) {
        Integer status = event.status;
        WebServiceAggregatorV2 model = event.getContentIfNotHandled();
        List<ErrorsModel> errors = event.errors;

        // Only 200 and 201 count as success. A success whose content is null or has no data does
        // nothing and shows no message.
        if (status == 200 || status == 201) {
            if (model != null && model.getData() != null) {
                // The accounts are cached before showAccountSheet rebuilds the sheet. requireNonNull
                // throws if the fragment's binding is already null.
                PreferenceUtil.putObject(frg.requireContext(), "settele_accounts", model.getData());
                Objects.requireNonNull(frg.binding);
                frg.showAccountSheet();
            }
        } else if (errors != null && errors.size() > 0)
            ApplicationC.showMessage(frg.requireActivity(), null, errors.get(0).getDetailLocale());

        else
            ApplicationC.showMessage(frg.requireActivity(), null, event.message);
    }
}
