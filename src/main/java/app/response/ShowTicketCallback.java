/*
 * Sends the single-ticket result to TicketViewModel.showLiveData as an Event through setValue.
 * That call works only on the main thread, so this callback must be observed there. A failure
 * carries code 2000 and the exception message. A reply carries its HTTP status, error text and
 * body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.profile.ticket.show.ShowTicketModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Posts the single-ticket result to showLiveData.
 */
public class ShowTicketCallback extends SingleObserverBase {
    public final TicketViewModel viewModel;

    public ShowTicketCallback(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // e.getMessage() can be null, so observers receive whatever message the exception carries.
        viewModel.showLiveData.setValue(new Event<>(Integer.valueOf(2000), e.getMessage(), new ShowTicketModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response showTicketModelApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // Errors are parsed with handleErrorsV3, and a null body is replaced with an empty
        // ShowTicketModel.
        viewModel.showLiveData.setValue(new Event<>(Integer.valueOf(showTicketModelApiResponse.raw().code()), (errorBody = showTicketModelApiResponse.errorBody()) != null ? Err_handlingV2.handleErrorsV3(errorBody) : Err_handlingV2.nullErrors(), (body = showTicketModelApiResponse.body()) != null ? (ShowTicketModel) body : new ShowTicketModel()));
    }
}
