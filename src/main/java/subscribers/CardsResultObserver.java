/*
 * Turns the outcome of the subway cards request into an Event on viewModel.cardsResult. Each Event
 * carries a status code, an error value and a SubwayCardsModel that is never null. HTTP error
 * statuses still arrive through onSuccess, and a failed Single goes to onError with code 2000.
 */
package subscribers;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import app.response.Event;
import ir.normevia.idpay.services.model.subway.SubwayCardsModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

/**
 * Result of the subway cards request: posted to the view model's cardsResult.
 */
public class CardsResultObserver extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public CardsResultObserver(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // Retrofit fills errorBody only for non-2xx replies and body only for 2xx ones, so an
        // error reply yields parsed errors with an empty model; postValue lets this run off the
        // main thread.
        viewModel.cardsResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (SubwayCardsModel) apiResponse.body() : new SubwayCardsModel()));
    }

    @Override
    public void onError(Throwable th) {
        viewModel.cardsResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new SubwayCardsModel()));
    }
}
