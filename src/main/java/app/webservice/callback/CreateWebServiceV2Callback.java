package app.webservice.callback;

import app.constants.ErrorMessages;
import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

/**
 * Same handling as CreateWebServiceCallback, but results are posted to createWebServiceV2Data.
 * Observers always receive a non-null model.
 */
public class CreateWebServiceV2Callback extends fc.b_2 {

    public final WebServicesViewModel viewModel;


    public CreateWebServiceV2Callback(WebServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Throwable e) {
        // On failure, posts code 2000 with a fixed message and an empty CreateWebServiceV2.
        viewModel.createWebServiceV2Data.i(new Event<>(2000,
                ErrorMessages.messages[1],
                new CreateWebServiceV2()));

    }

    @Override
    public void b(Object o) {
        z_2 response = (z_2) o;

        // The code comes from response.a.u. Errors come from response.c when present, otherwise
        // nullErrors(). A null body becomes an empty model.
        viewModel.createWebServiceV2Data.i(new Event<>(
                response.a.u,
                response.c != null ? Err_handlingV2.handleErrors(response.c) : Err_handlingV2.nullErrors(),
                response.b == null ?
                        new CreateWebServiceV2() : (CreateWebServiceV2) response.b));
    }
}
