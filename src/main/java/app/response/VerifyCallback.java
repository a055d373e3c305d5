package app.response;

import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

/**
 * Fills verifyLiveData of the given ViewModelUserArea. A failure reports status 2000 with the
 * exception text.
 */
public class VerifyCallback extends fc.b_2 {

    public final ViewModelUserArea viewModel;

    public VerifyCallback(ViewModelUserArea viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Throwable e) {

        String m = e.getMessage();
        viewModel.verifyLiveData.i(new Event<>(2000, e.getMessage(), new ModelVerify()));
    }

    @Override
    public void b(Object o) {

        ih.z_2 response = (ih.z_2) o;

        String error;

        if (response.c != null)
            error = Err_handling.handleErrors(response.c);
        else
            error = "";

        Event<ModelVerify> list;

        if (response.b != null) {

            list = new Event<>(response.a.u, error, (ModelVerify) response.b);

        } else {

            // Event rejects null, so a missing body becomes an empty ModelVerify. With no error
            // body, the message is "".
            list = new Event<>(response.a.u, error, new ModelVerify());

        }

        viewModel.verifyLiveData.i(list);
    }
}
