/*
 * Posts the transport ticket request result to ZaldeRaViewModel.transportTicketResult via
 * postValue. This is the one callback here whose failure Event also carries the throwable, as a
 * fourth argument. Reply errors are parsed with Err_handlingV2.handleErrorsV3, and nullErrors() is
 * used when there is no error body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.TransportTicketModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Relays the transport ticket result into transportTicketResult, so observers always receive an
 * Event, never a raw response.
 */
public class TransportTicketCallback extends SingleObserverBase {
    public final ZaldeRaViewModel viewModel;

    public TransportTicketCallback(ZaldeRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // Besides code 2000 and ErrorMessages.messages[1], the throwable itself is passed to the
        // Event, so observers can inspect the cause.
        viewModel.transportTicketResult.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new TransportTicketModel(), e));
    }

    @Override
    public void onSuccess(Object o) {
        Response transportTicketModelApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // The success Event uses the three-argument form, without a throwable. A missing body
        // becomes an empty TransportTicketModel.
        viewModel.transportTicketResult.postValue(new Event<>(Integer.valueOf(transportTicketModelApiResponse.raw().code()), (errorBody = transportTicketModelApiResponse.errorBody()) != null ? Err_handlingV2.handleErrorsV3(errorBody) : Err_handlingV2.nullErrors(), (body = transportTicketModelApiResponse.body()) != null ? (TransportTicketModel) body : new TransportTicketModel()));
    }
}
