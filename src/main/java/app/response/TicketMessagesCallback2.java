/*
 * Feeds ticket message results into TicketViewModel.messagesLiveData as Events, using setValue.
 * That means both callbacks must be delivered on the main thread. A failure carries code 2000 and
 * the exception's message. A reply carries its status, the Err_handlingV2.handleErrorsV3 text or
 * nullErrors(), and the body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.profile.ticket.messages.TicketMessages;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Posts ticket message results to messagesLiveData for observers.
 */
public class TicketMessagesCallback2 extends SingleObserverBase {
    public final TicketViewModel viewModel;

    public TicketMessagesCallback2(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The message comes straight from the exception and may be null.
        viewModel.messagesLiveData.setValue(new Event<>(Integer.valueOf(2000), e.getMessage(), new TicketMessages()));
    }

    @Override
    public void onSuccess(Object o) {
        Response ticketMessagesApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // An absent body, as on an error reply, becomes an empty TicketMessages, so observers
        // always have data to read.
        viewModel.messagesLiveData.setValue(new Event<>(Integer.valueOf(ticketMessagesApiResponse.raw().code()), (errorBody = ticketMessagesApiResponse.errorBody()) != null ? Err_handlingV2.handleErrorsV3(errorBody) : Err_handlingV2.nullErrors(), (body = ticketMessagesApiResponse.body()) != null ? (TicketMessages) body : new TicketMessages()));
    }
}
