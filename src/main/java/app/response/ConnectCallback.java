package app.response;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.HomeViewModel;

/**
 * Fills connectData of the given HomeViewModel. A failure reports status 2000 with the exception
 * text.
 */
public class ConnectCallback extends fc.b_2 {

    public final HomeViewModel viewModel;

    public ConnectCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Throwable e) {

        String m = e.getMessage();
        viewModel.connectData.i(new Event<>(2000, e.getMessage(), new ModelConnect()));
    }

    @Override
    public void b(Object o) {

        ih.z_2 response = (ih.z_2) o;

        String error;

        // With no error body, the message is "", not nullErrors().
        if (response.c != null)
            error = Err_handling.handleErrors(response.c);
        else
            error = "";

        Event<ModelConnect> list;

        if (response.b != null) {

            list = new Event<>(response.a.u, error, (ModelConnect) response.b);

        } else {

            // Event rejects null, so a missing body becomes an empty ModelConnect.
            list = new Event<>(response.a.u, error, new ModelConnect());

        }

        viewModel.connectData.i(list);
    }
}
