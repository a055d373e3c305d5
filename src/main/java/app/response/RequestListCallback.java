package app.response;

import app.common.ErrorMessages;
import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.RequestViewModel;

public class RequestListCallback extends b_2 {
    public final RequestViewModel viewModel;

    public RequestListCallback(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * A null body becomes an empty ModelListIndex. With no error object, the message is an empty
     * string rather than null.
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.requestListResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handling.handleErrors(apiResponse.c) : "", apiResponse.b != null ? (ModelListIndex) apiResponse.b : new ModelListIndex()));
    }

    /**
     * Failures post code 2000 with the fixed text ErrorMessages.messages[1], ignoring the
     * throwable.
     */
    @Override
    public void a(Throwable th) {
        viewModel.requestListResult.i(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex()));
    }

}
