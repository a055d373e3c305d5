package accountui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.response.Event;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * Result of an IBAN check on the create-account screen: shows the owner and bank under the field
 * and keeps the account number, or shows the first error on the field of the account type.
 */
public final class IbanCheckObserver implements Observer {
    public final CreateAccountBFrg fragment;

    public IbanCheckObserver(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        if (fragment.binding == null) {
            return;
        }
        fragment.loadingView.setVisibility(View.GONE);
        int status = event.status;
        List<ErrorsModel> errors = event.errors;
        IbanModel response = (IbanModel) event.getContentIfNotHandled();
        if (status == 200 || status == 201) {
            if (response != null) {
                fragment.binding.edtSheba.setErrorEnabled(false);
                fragment.binding.textNID3.setVisibility(View.VISIBLE);
                fragment.binding.textNID3.setText(response.getName() + " - " + response.getBank());
                fragment.accountNumber = response.getNumber();
                fragment.accountOwnerName = response.getName();
            }
        } else if (errors != null && errors.size() > 0) {
            fragment.showTypeError(errors.get(0).getDetailLocale());
        }
    }
}
