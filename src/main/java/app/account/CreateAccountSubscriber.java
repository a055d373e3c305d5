/*
 * Reports the result of the account-creation Single to CreateAccountBViewModel.createResult
 * through postValue. It packs the status code, the error text and an AccountResponse into one
 * Event, so every outcome reaches the view model.
 */
package app.account;

import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import model.AccountResponse;

import constants.ErrorMessages;

public class CreateAccountSubscriber extends SingleObserverBase {

    public final CreateAccountBViewModel viewModel;

    public CreateAccountSubscriber(CreateAccountBViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object value) {
        // Unchecked cast; the Single must emit an Response of AccountResponse.
        Response<AccountResponse> response = (Response<AccountResponse>) value;
        // Error bodies go through Err_handlingV2.handleErrorsV3. When there is none, the message
        // comes from Err_handlingV2.nullErrors() rather than an empty string, and a missing body
        // becomes a new AccountResponse.
        viewModel.createResult.postValue(new Event<>(response.raw().code(), response.errorBody() != null ?
                Err_handlingV2.handleErrorsV3(response.errorBody()) : Err_handlingV2.nullErrors(),
                response.body() != null ?
                        response.body() : new AccountResponse()));
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error has no HTTP status, so the fixed code 2000 is posted with an empty
        // AccountResponse.
        viewModel.createResult.postValue(new Event<>(2000, ErrorMessages.messages[1],
                new AccountResponse()));
    }

}
