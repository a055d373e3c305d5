/*
 * Converts the gateway url check's Single outcome into an Event on messageResult2, carrying the
 * HTTP code, an error text and a MessageModel.
 */
package app.rx;

import app.response.Event;
import constants.ErrorMessages;
import ir.normevia.idpay.services.model.MessageModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Publishes the outcome of the gateway url check to messageResult2. Observers always receive a
 * non-null body.
 */
public class UrlCheckObserver extends SingleObserverBase {
    public final GatewayViewModel viewModel;

    public UrlCheckObserver(GatewayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error has no HTTP code, so status 2000 is posted with the second entry of
        // ErrorMessages.messages as the text.
        viewModel.messageResult2.postValue(new Event<>(2000, ErrorMessages.messages[1], new MessageModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        ResponseBody errorBody = response.errorBody();
        MessageModel body = (MessageModel) response.body();
        // An empty error text means the response had no error body; otherwise Err_handling turns
        // that body into text.
        viewModel.messageResult2.postValue(new Event<>(response.raw().code(), errorBody != null ? Err_handling.handleErrors(errorBody) : "", body != null ? body : new MessageModel()));
    }
}
