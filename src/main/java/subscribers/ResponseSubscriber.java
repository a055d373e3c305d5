/*
 * Delivers the gateway retrieve response to viewModel.retrieveResult as an Event of status code,
 * error text and RetrieveGatewayModel. Unlike the V2 subscribers, it parses errors with
 * Err_handling and posts an empty string when there are none.
 */
package subscribers;

import app.response.Event;
import app.rx.SingleObserverBase;
import constants.ErrorMessages;
import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Publishes the outcome of the gateway retrieve request to retrieveResult. Observers always receive
 * a non-null model.
 */
public class ResponseSubscriber extends SingleObserverBase {
    public final GatewayViewModel viewModel;

    public ResponseSubscriber(GatewayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // Runs when the Single fails with no response at all; observers get code 2000 with the
        // second ErrorMessages entry and an empty model.
        viewModel.retrieveResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new RetrieveGatewayModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        ResponseBody errorBody = response.errorBody();
        Object body = response.body();
        // For a 2xx reply errorBody is null, giving "" and the cast body; for an error status body
        // is null, giving the parsed errors and a new empty model.
        viewModel.retrieveResult.postValue(new Event<>(response.raw().code(), errorBody != null ? Err_handling.handleErrors(errorBody) : "", body != null ? (RetrieveGatewayModel) body : new RetrieveGatewayModel()));
    }
}
