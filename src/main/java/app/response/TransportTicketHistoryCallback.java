package app.response;

import app.common.ErrorMessages;
import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.TransportTicketHistoryModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;

public class TransportTicketHistoryCallback extends b_2 {
    public final ZaldeRaViewModel viewModel;

    public TransportTicketHistoryCallback(ZaldeRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty TransportTicketHistoryModel. Error text uses handleErrorsV3
     * when c is present, otherwise nullErrors().
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.transportHistoryResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrorsV3(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (TransportTicketHistoryModel) apiResponse.b : new TransportTicketHistoryModel()));
    }

    /**
     * Failures post code 2000 with ErrorMessages.messages[1] and attach the throwable itself. This
     * is the only callback here that puts it into the Event.
     */
    @Override
    public void a(Throwable th) {
        viewModel.transportHistoryResult.i(new Event<>(2000, ErrorMessages.messages[1], new TransportTicketHistoryModel(), th));
    }

}
