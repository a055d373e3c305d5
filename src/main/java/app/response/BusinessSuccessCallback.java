package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BusinessViewModel;

public class BusinessSuccessCallback extends b_2 {
    public final BusinessViewModel viewModel;

    public BusinessSuccessCallback(BusinessViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * A null body becomes an empty ModelSuccess. With no error object, the message is an empty
     * string rather than null.
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.successResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handling.handleErrors(apiResponse.c) : "", apiResponse.b != null ? (ModelSuccess) apiResponse.b : new ModelSuccess()));
    }

    /**
     * Failures post code 2000 with the throwable's message, which may be null.
     */
    @Override
    public void a(Throwable th) {
        th.getMessage();
        viewModel.successResult.i(new Event<>(2000, th.getMessage(), new ModelSuccess()));
    }

}
