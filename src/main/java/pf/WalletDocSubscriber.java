/*
 * Delivers the outcome of one request to docResult of WalletDocViewModel as an Event. On error it
 * posts status 2000, the second ErrorMessages entry and an empty WalletDocModelV3. On a response
 * it posts the HTTP code, error text and body, with an empty model when there is no body, so the
 * content is never null.
 */
package pf;

import constants.ErrorMessages;

import app.rx.SingleObserverBase;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocModelV3;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel;

public class WalletDocSubscriber extends SingleObserverBase {
    public final WalletDocViewModel viewModel;

    public WalletDocSubscriber(WalletDocViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.rx.SingleObserverBase
    public void onError(Throwable e) {
        this.viewModel.docResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new WalletDocModelV3()));
    }

    @Override // app.rx.SingleObserverBase
    public void onSuccess(Object value) {
        Response response = (Response) value;
        // handleErrorsV3 runs only when an error body is present, and nullErrors supplies the text
        // otherwise.
        this.viewModel.docResult.postValue(new Event<>(Integer.valueOf(response.raw().code()), response.errorBody() != null ? Err_handlingV2.handleErrorsV3(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (WalletDocModelV3) response.body() : new WalletDocModelV3()));
    }
}
