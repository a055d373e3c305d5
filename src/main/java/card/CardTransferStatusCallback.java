/*
 * Posts one card-transfer status response to CardTransferViewModel.statusResult as an Event of
 * status code, errors and a BaseStatusCard. Every path posts a model object, using an empty one
 * when the response has none.
 */
package card;

import retrofit2.Response;

import ir.normevia.idpay.services.model.dashboard.card.BaseStatusCard;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.card.CardTransferViewModel;

import app.response.Event;

public class CardTransferStatusCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final CardTransferViewModel viewModel;

    public CardTransferStatusCallback(CardTransferViewModel cardTransferViewModel) {
        this.viewModel = cardTransferViewModel;
    }

    @Override
    public void onError(Throwable error) {
        // A failure with no response posts code 2000 with nullErrors and an empty BaseStatusCard.
        this.viewModel.statusResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new BaseStatusCard()));
    }

    @Override
    public void onSuccess(Object result) {
        Response apiResponse = (Response) result;
        // Example: a 200 carrying a body posts 200, nullErrors and that status. An error response
        // posts its code, errors parsed from errorBody and an empty model.
        this.viewModel.statusResult.postValue(new Event<>(Integer.valueOf(apiResponse.raw().code()), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (BaseStatusCard) apiResponse.body() : new BaseStatusCard()));
    }
}
