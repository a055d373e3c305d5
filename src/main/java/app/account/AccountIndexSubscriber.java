/*
 * Maps the result of a Single carrying a Retrofit account-index response onto
 * AccountBViewModel.accountIndexResult. Every outcome reaches the view model as one Event with a
 * code, a message and a non-null model: a success, an error status or a thrown failure.
 */
package app.account;

import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;

import constants.ErrorMessages;

public class AccountIndexSubscriber extends SingleObserverBase {

    public final AccountBViewModel viewModel;

    public AccountIndexSubscriber(AccountBViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object value) {
        // Unchecked cast; the Single must emit an Response of AccountIndexModel.
        Response<AccountIndexModel> response = (Response<AccountIndexModel>) value;
        // A 404 gives code 404, the message Err_handling builds from the error body and an empty
        // AccountIndexModel. A 200 gives an empty message and the parsed body.
        viewModel.accountIndexResult.setValue(new Event<>(response.raw().code(), response.errorBody() != null ?
                Err_handling.handleErrors(response.errorBody()) : "", response.body() != null ?
                response.body() : new AccountIndexModel()));
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error has no HTTP response, so the fixed code 2000 is reported with
        // ErrorMessages.messages[1].
        viewModel.accountIndexResult.setValue(new Event<>(2000, ErrorMessages.messages[1],
                new AccountIndexModel()));
    }

}
