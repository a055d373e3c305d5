/*
 * Reports the gateway create request on objectResult2. A failed call posts code 2000 with the
 * second predefined error message. An answer posts the HTTP code, the parsed error text or an
 * empty string, and the body or a placeholder Object.
 */
package subscriber;

import app.response.Event;
import app.rx.SingleObserverBase;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Publishes the outcome of the gateway create request to objectResult2. Observers always receive
 * a non-null body.
 */
public class GatewayCreateObserver extends SingleObserverBase {
    public final GatewayViewModel viewModel;

    public GatewayCreateObserver(GatewayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // 2000 lies outside the HTTP codes, so it marks a call that got no answer at all.
        viewModel.objectResult2.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        ResponseBody errorBody = response.errorBody();
        Object body = response.body();
        viewModel.objectResult2.postValue(new Event<>(response.raw().code(), errorBody != null ? Err_handling.handleErrors(errorBody) : "", body != null ? body : new Object()));
    }
}
