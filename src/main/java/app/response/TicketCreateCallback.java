/*
 * Reports a ticket creation request on createTicketLiveData as an Event. Error bodies go through
 * Err_handlingV2.handleErrorsV3, and the CreateTicketResponse is empty whenever the server sent no
 * body.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.profile.ticket.create.CreateTicketResponse;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TicketViewModel;

public class TicketCreateCallback extends DisposableSingleObserver {

    public final TicketViewModel viewModel;

    public TicketCreateCallback(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // This uses setValue, as onError does, so both outcomes reach createTicketLiveData by the
        // same method. A 201 gives code 201 and the parsed response.
        viewModel.createTicketLiveData.setValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrorsV3(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (CreateTicketResponse) apiResponse.body() : new CreateTicketResponse()));
    }

    @Override
    public void onError(Throwable th) {
        // Reports code 2000 and forwards the throwable's message, which may be null.
        viewModel.createTicketLiveData.setValue(new Event<>(2000, th.getMessage(), new CreateTicketResponse()));
    }

}
