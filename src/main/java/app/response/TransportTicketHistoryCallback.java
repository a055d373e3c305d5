/*
 * Posts a transport ticket history request to transportHistoryResult as an Event. It holds the
 * HTTP code, handleErrorsV3 or nullErrors text, and a TransportTicketHistoryModel, which is empty
 * when no body was returned.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.TransportTicketHistoryModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;

public class TransportTicketHistoryCallback extends DisposableSingleObserver {
    public final ZaldeRaViewModel viewModel;

    public TransportTicketHistoryCallback(ZaldeRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 200 gives the parsed history and the nullErrors message. A 500 with an error body
        // gives handleErrorsV3's text over an empty model.
        viewModel.transportHistoryResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrorsV3(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (TransportTicketHistoryModel) apiResponse.body() : new TransportTicketHistoryModel()));
    }

    @Override
    public void onError(Throwable th) {
        // The only callback here that passes the throwable itself into the Event as a fourth
        // argument, alongside code 2000 and a stock ErrorMessages text.
        viewModel.transportHistoryResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new TransportTicketHistoryModel(), th));
    }

}
