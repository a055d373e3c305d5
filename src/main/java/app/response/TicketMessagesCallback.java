package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.TicketSendMessages;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TicketViewModel;

public class TicketMessagesCallback extends b_2 {
    public final TicketViewModel viewModel;

    public TicketMessagesCallback(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty TicketSendMessages, so observers never get null data. Error
     * text uses handleErrorsV3 when c is present.
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.sendMessagesLiveData.k(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrorsV3(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (TicketSendMessages) apiResponse.b : new TicketSendMessages()));
    }

    /**
     * Failures post code 2000. getMessage() may return null, so the message can be null.
     */
    @Override
    public void a(Throwable th) {
        viewModel.sendMessagesLiveData.k(new Event<>(2000, th.getMessage(), new TicketSendMessages()));
    }

}
