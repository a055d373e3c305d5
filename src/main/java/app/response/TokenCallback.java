/*
 * Turns a token request's Single result into an Event on tokenLiveData, carrying a status, an
 * error text and a ModelToken.
 */
package app.response;

import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

/**
 * Fills tokenLiveData of the given ViewModelUserArea. A failure reports status 2000 with the
 * exception text.
 */
public class TokenCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final ViewModelUserArea viewModel;

    public TokenCallback(ViewModelUserArea viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // With no HTTP response, status 2000 is posted with the exception message as the error.
        viewModel.tokenLiveData.postValue(new Event<>(2000, e.getMessage(), new ModelToken()));
    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        // An empty string means there was no error body; otherwise Err_handling turns the error
        // body into text.
        String error = response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "";

        // A missing body becomes an empty ModelToken, so the posted content is not null.
        ModelToken body = response.body() != null ? (ModelToken) response.body() : new ModelToken();

        viewModel.tokenLiveData.postValue(new Event<>(response.raw().code(), error, body));
    }
}
