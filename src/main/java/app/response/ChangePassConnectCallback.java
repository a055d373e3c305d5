/*
 * Reports the result of a password change call on passwordResult as an Event with status code,
 * error text and ModelConnect. One Event is posted per success or failure.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ChangePassViewModel;

public class ChangePassConnectCallback extends DisposableSingleObserver {
    public final ChangePassViewModel viewModel;

    public ChangePassConnectCallback(ChangePassViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // The ModelConnect is an empty instance whenever the response has no body, for example on
        // an error status.
        viewModel.passwordResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (ModelConnect) apiResponse.body() : new ModelConnect()));
    }

    @Override
    public void onError(Throwable th) {
        // Passes the throwable's message, which may be null, as the error text with code 2000.
        viewModel.passwordResult.postValue(new Event<>(2000, th.getMessage(), new ModelConnect()));
    }

}
