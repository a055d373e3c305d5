package app.response;

import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceModelV2;
import ir.normevia.idpay.view.util.Err_handling;

/**
 * Writes into parentViewModel.webServiceResult for every request this callback is attached to.
 */
public class WebServiceCallback extends fc.b_2 {

    public final AccountViewModel parentViewModel;

    public WebServiceCallback(AccountViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void a(Throwable e) {
        // A failure reports status 2000 with the exception text and an empty WebServiceModelV2,
        // since Event rejects null.
        parentViewModel.webServiceResult.i(new Event<>(2000, e.getMessage(), new WebServiceModelV2()));

    }

    @Override
    public void b(Object o) {

        ih.z_2 response = (ih.z_2) o;

        String error;

        if (response.c != null)
            error = Err_handling.handleErrors(response.c);
        else
            error = "";

        Event<WebServiceModelV2> list;

        if (response.b != null) {

            list = new Event<>(response.a.u, error, (WebServiceModelV2) response.b);


        } else {

            list = new Event<>(response.a.u, error, new WebServiceModelV2());

        }

        parentViewModel.webServiceResult.i(list);
    }
}
