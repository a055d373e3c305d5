/*
 * Delivers the outcome of a Single carrying a Retrofit account-retrieve response to
 * AccountBViewModel.accountRetrieveResult. The Event holds a status code, a message and a model,
 * and a new AccountRetrieveModel is substituted whenever no body exists.
 */
package app.account;

import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.account.v2.AccountRetrieveModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;

import constants.ErrorMessages;

public class AccountRetrieveSubscriber extends SingleObserverBase {

    public final AccountBViewModel viewModel;

    public AccountRetrieveSubscriber(AccountBViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object value) {
        // Unchecked cast; the Single must emit an Response of AccountRetrieveModel.
        Response<AccountRetrieveModel> response = (Response<AccountRetrieveModel>) value;
        // Retrofit leaves body null and sets errorBody for non-2xx replies. A 500 therefore
        // carries code 500, the Err_handling text and an empty model, while a 200 carries an empty
        // message.
        viewModel.accountRetrieveResult.setValue(new Event<>(response.raw().code(), response.errorBody() != null ?
                Err_handling.handleErrors(response.errorBody()) : "", response.body() != null ?
                response.body() : new AccountRetrieveModel()));
    }

    @Override
    public void onError(Throwable e) {
        // With no response available, the fixed code 2000 and ErrorMessages.messages[1] are used
        // instead.
        viewModel.accountRetrieveResult.setValue(new Event<>(2000, ErrorMessages.messages[1],
                new AccountRetrieveModel()));
    }

}
