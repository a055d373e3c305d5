package app.response;

import app.common.ErrorMessages;
import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsListCallback extends b_2 {
    public final BillsViewModel viewModel;

    public BillsListCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body is replaced by an empty ModelListIndexV2. Without an error object, the message
     * falls back to nullErrors().
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.recommendationResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (ModelListIndexV2) apiResponse.b : new ModelListIndexV2()));
    }

    /**
     * Failures post code 2000 with the fixed text ErrorMessages.messages[1], not nullErrors() as
     * on success.
     */
    @Override
    public void a(Throwable th) {
        viewModel.recommendationResult.i(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexV2()));
    }

}
