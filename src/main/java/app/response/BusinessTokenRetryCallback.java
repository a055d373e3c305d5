package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BusinessViewModel;

public class BusinessTokenRetryCallback extends b_2 {
    public final BusinessViewModel viewModel;

    public BusinessTokenRetryCallback(BusinessViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * A null body becomes an empty ModelToken. With no error object, the message is an empty
     * string rather than null.
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.updateTokenResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handling.handleErrors(apiResponse.c) : "", apiResponse.b != null ? (ModelToken) apiResponse.b : new ModelToken()));
    }

    /**
     * Failures use code 4000 here, unlike the 2000 posted by the other callbacks. The message may
     * be null.
     */
    @Override
    public void a(Throwable th) {
        th.getMessage();
        viewModel.updateTokenResult.i(new Event<>(4000, th.getMessage(), new ModelToken()));
    }

}
