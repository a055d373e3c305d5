/*
 * Turns a revoke request's Single outcome into an Event<ModelRevoke>. The emitted item must be a
 * retrofit2.Response, and its raw HTTP code becomes the status. When an error body is present,
 * Err_handling reduces it to one message string. A null body is replaced by an empty ModelRevoke
 * so Event never sees null.
 */
package app.response;

import ir.normevia.idpay.services.model.profile.ModelRevoke;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ProfilesViewModel;

/**
 * Fills revokeResult of the given ProfilesViewModel. A failure reports status 2000 with the
 * exception text.
 */
public class RevokeCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final ProfilesViewModel viewModel;

    public RevokeCallback(ProfilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {

        viewModel.revokeResult.postValue(new Event<>(2000, e.getMessage(), new ModelRevoke()));
    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        String error;

        if (response.errorBody() != null)
            error = Err_handling.handleErrors(response.errorBody());
        else
            error = "";

        Event<ModelRevoke> list;

        if (response.body() != null) {

            // Success and error replies both arrive here, so observers tell them apart by status,
            // not by which callback fired.
            list = new Event<>(response.raw().code(), error, (ModelRevoke) response.body());

        } else {

            list = new Event<>(response.raw().code(), error, new ModelRevoke());

        }

        viewModel.revokeResult.postValue(list);
    }

}
