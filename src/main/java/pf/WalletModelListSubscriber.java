/*
 * Delivers the outcome of one request to indexResult of WalletRViewModel as an Event. On error it
 * posts status 2000, the second ErrorMessages entry and an empty ModelListIndexV2. On a response
 * it posts the HTTP code, error text and body, replacing a null body with an empty model.
 */
package pf;

import constants.ErrorMessages;

import app.rx.SingleObserverBase;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

public class WalletModelListSubscriber extends SingleObserverBase {
    public final WalletRViewModel viewModel;

    public WalletModelListSubscriber(WalletRViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.rx.SingleObserverBase
    public void onError(Throwable e) {
        this.viewModel.indexResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexV2()));
    }

    @Override // app.rx.SingleObserverBase
    public void onSuccess(Object value) {
        Response response = (Response) value;
        // Error text comes from Err_handling.handleErrors, with an empty message when there is no
        // error body.
        this.viewModel.indexResult.postValue(new Event<>(Integer.valueOf(response.raw().code()), response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "", response.body() != null ? (ModelListIndexV2) response.body() : new ModelListIndexV2()));
    }
}
