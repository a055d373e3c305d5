/*
 * Delivers one card-info response to CardMainViewModel.cardInfoResult as an Event of code, errors
 * and a CardInfoModel. The model posted is never null, so observers only need to check the code.
 */
package card;

import retrofit2.Response;

import ir.normevia.idpay.services.model.dashboard.card.CardInfoModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import app.response.Event;

public class CardMainInfoCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final CardMainViewModel viewModel;

    public CardMainInfoCallback(CardMainViewModel cardMainViewModel) {
        this.viewModel = cardMainViewModel;
    }

    @Override
    public void onError(Throwable error) {
        // A failed Single posts code 2000, outside HTTP's range, with an empty CardInfoModel.
        this.viewModel.cardInfoResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new CardInfoModel()));
    }

    @Override
    public void onSuccess(Object result) {
        Response apiResponse = (Response) result;
        // Example: a 500 with an error body posts 500, the parsed errors and an empty model.
        this.viewModel.cardInfoResult.postValue(new Event<>(Integer.valueOf(apiResponse.raw().code()), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (CardInfoModel) apiResponse.body() : new CardInfoModel()));
    }
}
