package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.profile.ticket.types.Types;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TicketViewModel;

public class TicketTypesCallback extends b_2 {

    public final TicketViewModel viewModel;

    public TicketTypesCallback(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty Types, so observers never get null data. Error text uses
     * handleErrorsV3 when c is present.
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.typesLiveData.k(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrorsV3(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (Types) apiResponse.b : new Types()));
    }

    /**
     * Failures post code 2000 with getMessage(), which may be null.
     */
    @Override
    public void a(Throwable th) {
        viewModel.typesLiveData.k(new Event<>(2000, th.getMessage(), new Types()));
    }

}
