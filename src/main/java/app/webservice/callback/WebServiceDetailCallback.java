package app.webservice.callback;

import constants.ErrorMessages;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

/**
 * Publishes the outcome of the web service detail request to detailResult. Observers always receive
 * a non-null model.
 */
public class WebServiceDetailCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final WebServicesViewModel viewModel;


    public WebServiceDetailCallback(WebServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // On failure, posts code 2000 with a fixed message and an empty WebServiceDataV2.
        viewModel.detailResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new WebServiceDataV2()));

    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;

        // The code comes from response.raw().code(). Errors come from response.errorBody(), or nullErrors() when c is
        // null. A null body becomes an empty model.
        viewModel.detailResult.postValue(new Event<>(response.raw().code(),
                response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) :
                        Err_handlingV2.nullErrors(),
                response.body() == null ? new WebServiceDataV2() : (WebServiceDataV2) response.body()));

    }
}
