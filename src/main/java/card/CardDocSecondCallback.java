/*
 * Turns one RxJava Single over a Retrofit response into an Event on CardDocViewModel.titlesResult.
 * The Event holds the status code, errors from Err_handlingV2 and a ModelListIndexV2. Each path
 * posts a model object, even when nothing was received.
 */
package card;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.card.CardDocViewModel;

import app.response.Event;

public class CardDocSecondCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final CardDocViewModel viewModel;

    public CardDocSecondCallback(CardDocViewModel cardDocViewModel) {
        this.viewModel = cardDocViewModel;
    }

    @Override
    public void onError(Throwable error) {
        // With no response at all, code 2000 marks the failure apart from any HTTP status.
        this.viewModel.titlesResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelListIndexV2()));
    }

    @Override
    public void onSuccess(Object result) {
        Response apiResponse = (Response) result;
        // The HTTP code comes from the raw response; errors are parsed only when an error body
        // exists, and a missing body becomes an empty list.
        this.viewModel.titlesResult.postValue(new Event<>(Integer.valueOf(apiResponse.raw().code()), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ModelListIndexV2) apiResponse.body() : new ModelListIndexV2()));
    }
}
