/*
 * Delivers the outcome of one request to deleteResult of WalletRViewModel as an Event. On error it
 * posts status 2000, the second ErrorMessages entry and an empty MessageSingleModel. On a response
 * it posts the HTTP code, error text and body, using an empty model when the body is null.
 */
package pf;

import constants.ErrorMessages;

import app.rx.SingleObserverBase;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

public class WalletMessageSubscriber extends SingleObserverBase {
    public final WalletRViewModel viewModel;

    public WalletMessageSubscriber(WalletRViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.rx.SingleObserverBase
    public void onError(Throwable e) {
        this.viewModel.deleteResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new MessageSingleModel()));
    }

    @Override // app.rx.SingleObserverBase
    public void onSuccess(Object value) {
        Response response = (Response) value;
        // This path uses Err_handling rather than Err_handlingV2, and an empty message when there
        // is no error body. The body is passed on without a cast.
        this.viewModel.deleteResult.postValue(new Event<>(Integer.valueOf(response.raw().code()), response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "", response.body() == null ? new MessageSingleModel() : response.body()));
    }
}
