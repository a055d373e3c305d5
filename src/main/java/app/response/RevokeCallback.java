package app.response;

import ir.normevia.idpay.services.model.profile.ModelRevoke;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ProfilesViewModel;

/**
 * Fills revokeData of the given ProfilesViewModel. A failure reports status 2000 with the
 * exception text.
 */
public class RevokeCallback extends fc.b_2 {

    public final ProfilesViewModel viewModel;

    public RevokeCallback(ProfilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Throwable e) {

        viewModel.revokeData.i(new Event<>(2000, e.getMessage(), new ModelRevoke()));
    }

    @Override
    public void b(Object o) {

        ih.z_2 response = (ih.z_2) o;

        String error;

        if (response.c != null)
            error = Err_handling.handleErrors(response.c);
        else
            error = "";

        Event<ModelRevoke> list;

        if (response.b != null) {

            list = new Event<>(response.a.u, error, (ModelRevoke) response.b);

        } else {

            // Event rejects null, so a missing body becomes an empty ModelRevoke. With no error
            // body, the message is "".
            list = new Event<>(response.a.u, error, new ModelRevoke());

        }

        viewModel.revokeData.i(list);
    }

}
