/*
 * Publishes a retrieve-ticket result as an Event on TicketViewModel.retrieveTicketLiveData. Unlike
 * the postValue callbacks, it uses setValue, which LiveData allows only on the main thread, so the
 * call must be delivered there. Error text from replies is parsed by
 * Err_handlingV2.handleErrorsV3.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.RetrieveTicketResponse;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Posts the retrieved ticket result to retrieveTicketLiveData.
 */
public class RetrieveTicketCallback extends SingleObserverBase {
    public final TicketViewModel viewModel;

    public RetrieveTicketCallback(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // Here the exception's own message is passed on. getMessage() may be null, so observers
        // can receive a null message with code 2000.
        viewModel.retrieveTicketLiveData.setValue(new Event<>(Integer.valueOf(2000), e.getMessage(), new RetrieveTicketResponse()));
    }

    @Override
    public void onSuccess(Object o) {
        Response retrieveTicketApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // A non-2xx reply yields its status, the handleErrorsV3 text and an empty
        // RetrieveTicketResponse.
        viewModel.retrieveTicketLiveData.setValue(new Event<>(Integer.valueOf(retrieveTicketApiResponse.raw().code()), (errorBody = retrieveTicketApiResponse.errorBody()) != null ? Err_handlingV2.handleErrorsV3(errorBody) : Err_handlingV2.nullErrors(), (body = retrieveTicketApiResponse.body()) != null ? (RetrieveTicketResponse) body : new RetrieveTicketResponse()));
    }
}
