/*
 * Delivers one key-id response to CardMainViewModel.keyIdResult as an Event of status code, errors
 * and KeyIdModel. Both callback paths post a model object, using an empty one when there is none.
 */
package card;

import retrofit2.Response;

import ir.normevia.idpay.services.model.dashboard.card.KeyIdModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import app.response.Event;

public class CardMainKeyIdCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final CardMainViewModel viewModel;

    public CardMainKeyIdCallback(CardMainViewModel cardMainViewModel) {
        this.viewModel = cardMainViewModel;
    }

    @Override
    public void onError(Throwable error) {
        // With no response, the code 2000 separates the failure from real HTTP statuses.
        this.viewModel.keyIdResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new KeyIdModel()));
    }

    @Override
    public void onSuccess(Object result) {
        Response apiResponse = (Response) result;
        // Example: a 401 with an error body posts 401, the errors parsed from it and an empty
        // KeyIdModel.
        this.viewModel.keyIdResult.postValue(new Event<>(Integer.valueOf(apiResponse.raw().code()), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (KeyIdModel) apiResponse.body() : new KeyIdModel()));
    }
}
