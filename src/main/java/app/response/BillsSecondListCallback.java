package app.response;

import app.common.ErrorMessages;
import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsSecondListCallback extends b_2 {
    public final BillsViewModel viewModel;

    public BillsSecondListCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty ModelListIndexV2. With no error object, the message is an empty
     * string rather than null.
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.orderListResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handling.handleErrors(apiResponse.c) : "", apiResponse.b != null ? (ModelListIndexV2) apiResponse.b : new ModelListIndexV2()));
    }

    /**
     * Failures post code 2000 with the fixed text ErrorMessages.messages[1], whatever the
     * throwable says.
     */
    @Override
    public void a(Throwable th) {
        viewModel.orderListResult.i(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexV2()));
    }

}
