/*
 * Posts the result of one reactivation call to CardMainViewModel.reactiveResult as an Event of
 * status code, errors and ReactiveModel. Success and error paths both post a non-null model
 * object.
 */
package card;

import retrofit2.Response;

import ir.normevia.idpay.services.model.dashboard.card.ReactiveModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import app.response.Event;

public class CardMainReactiveCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final CardMainViewModel viewModel;

    public CardMainReactiveCallback(CardMainViewModel cardMainViewModel) {
        this.viewModel = cardMainViewModel;
    }

    @Override
    public void onError(Throwable error) {
        // Code 2000 marks a call that produced no HTTP response; the model posted is empty.
        this.viewModel.reactiveResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ReactiveModel()));
    }

    @Override
    public void onSuccess(Object result) {
        Response apiResponse = (Response) result;
        // Example: a 422 with an error body posts 422, the errors parsed from that body and an
        // empty ReactiveModel.
        this.viewModel.reactiveResult.postValue(new Event<>(Integer.valueOf(apiResponse.raw().code()), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ReactiveModel) apiResponse.body() : new ReactiveModel()));
    }
}
