/*
 * Converts the change-settled request's result into an Event posted to the view model's
 * changeSettledResult LiveData; postValue allows delivery from any thread the Single uses.
 */
package app.webservice.callback;

import constants.ErrorMessages;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.webServices.v2.changeSettled.ChangeSettledTypeModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

/**
 * Publishes the outcome of the change-settled request to changeSettledResult. Observers always
 * receive a non-null model.
 */
public class ChangeSettledCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final WebServicesViewModel viewModel;

  
    public ChangeSettledCallback(WebServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // Every failure posts code 2000 with the second ErrorMessages entry and an empty model,
        // whatever the exception.
        viewModel.changeSettledResult.postValue(new Event<>(2000,
                ErrorMessages.messages[1],
                new ChangeSettledTypeModel()));
    }

    @Override
    public void onSuccess(Object o) {
        // The status code comes from the raw HTTP response, and the message is parsed from the
        // error body when there is one, otherwise an empty string.
        Response response = (Response) o;
        viewModel.changeSettledResult.postValue(new Event<>(
                response.raw().code(),
                response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "",
                response.body() != null ? (ChangeSettledTypeModel) response.body() : new ChangeSettledTypeModel()));
    }
}
