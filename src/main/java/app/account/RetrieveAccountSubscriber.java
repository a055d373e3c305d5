/*
 * Hands the result of the retrieve-account Single to AccountBViewModel.retrieveAccountResult via
 * postValue. Whatever the outcome, it wraps a code, a message and a RetrieveAccountModel into one
 * Event.
 */
package app.account;

import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.account.RetrieveAccountModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;

import constants.ErrorMessages;

public class RetrieveAccountSubscriber extends SingleObserverBase {

    public final AccountBViewModel viewModel;

    public RetrieveAccountSubscriber(AccountBViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object value) {
        // Unchecked cast; the Single must emit an Response of RetrieveAccountModel.
        Response<RetrieveAccountModel> response = (Response<RetrieveAccountModel>) value;
        // The code is the raw HTTP status. The message is Err_handling's text when an error body
        // exists and empty otherwise, and an absent body is replaced by a new
        // RetrieveAccountModel.
        viewModel.retrieveAccountResult.postValue(new Event<>(response.raw().code(), response.errorBody() != null ?
                Err_handling.handleErrors(response.errorBody()) : "", response.body() != null ?
                response.body() : new RetrieveAccountModel()));
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error carries no response, so code 2000 and ErrorMessages.messages[1] are
        // posted instead.
        viewModel.retrieveAccountResult.postValue(new Event<>(2000, ErrorMessages.messages[1],
                new RetrieveAccountModel()));
    }

}
