/*
 * Turns the single result of an update-check request into one Event on
 * ConfigViewModel.checkUpdateResult. Both paths use postValue, so the callback may run on any
 * thread. A failure posts the fixed code 2000 with an empty CheckUpdateModel; a response posts its
 * HTTP status, parsed error text and body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ConfigViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the update check result to checkUpdateResult on the config view model.
 */
public class CheckUpdateCallback extends SingleObserverBase {
    public final ConfigViewModel viewModel;

    public CheckUpdateCallback(ConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is dropped, so observers can tell this case only by code 2000 and entry 1
        // of ErrorMessages.messages.
        viewModel.checkUpdateResult.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new CheckUpdateModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response checkUpdateModelApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // Retrofit also delivers non-2xx replies here: errorBody is then set and parsed by
        // Err_handling, and the null body becomes an empty model. A reply with no error body gets
        // the empty string as its message.
        viewModel.checkUpdateResult.postValue(new Event<>(Integer.valueOf(checkUpdateModelApiResponse.raw().code()), (errorBody = checkUpdateModelApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = checkUpdateModelApiResponse.body()) != null ? (CheckUpdateModel) body : new CheckUpdateModel()));
    }
}
