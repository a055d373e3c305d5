package app.webservice.callback;

import constants.ErrorMessages;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

/**
 * Same handling as CreateWebServiceCallback, but results are posted to createResult.
 * Observers always receive a non-null model.
 */
public class CreateWebServiceV2Callback extends io.reactivex.observers.DisposableSingleObserver {

    public final WebServicesViewModel viewModel;


    public CreateWebServiceV2Callback(WebServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // On failure, posts code 2000 with a fixed message and an empty CreateWebServiceV2.
        viewModel.createResult.postValue(new Event<>(2000,
                ErrorMessages.messages[1],
                new CreateWebServiceV2()));

    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;

        // The code comes from response.raw().code(). Errors come from response.errorBody() when present, otherwise
        // nullErrors(). A null body becomes an empty model.
        viewModel.createResult.postValue(new Event<>(
                response.raw().code(),
                response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                response.body() == null ?
                        new CreateWebServiceV2() : (CreateWebServiceV2) response.body()));
    }
}
