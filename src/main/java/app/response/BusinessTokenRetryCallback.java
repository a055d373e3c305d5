/*
 * Handles a token update request and posts its outcome to updateTokenResult, which is a separate
 * field from the tokenResult used by BusinessTokenCallback.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BusinessViewModel;

public class BusinessTokenRetryCallback extends DisposableSingleObserver {
    public final BusinessViewModel viewModel;

    public BusinessTokenRetryCallback(BusinessViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // The mapping matches the first token request: the code comes from the raw response, the
        // message is "" without an error body, and the ModelToken is empty without a body.
        viewModel.updateTokenResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (ModelToken) apiResponse.body() : new ModelToken()));
    }

    @Override
    public void onError(Throwable th) {
        th.getMessage();
        // Failures report 4000 here rather than 2000, so a failed update carries a different code
        // from a failed first token request.
        viewModel.updateTokenResult.postValue(new Event<>(4000, th.getMessage(), new ModelToken()));
    }

}
