/*
 * Wraps a business request whose answer is a ModelSuccess and posts the result to successResult.
 * HTTP responses map by status code; failures without a response map to 2000.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BusinessViewModel;

public class BusinessSuccessCallback extends DisposableSingleObserver {
    public final BusinessViewModel viewModel;

    public BusinessSuccessCallback(BusinessViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 422 with an error body gives code 422, handleErrors' text and a fresh ModelSuccess.
        viewModel.successResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (ModelSuccess) apiResponse.body() : new ModelSuccess()));
    }

    @Override
    public void onError(Throwable th) {
        th.getMessage();
        // Unlike the bills callbacks, this forwards the throwable's own message, which Throwable
        // allows to be null.
        viewModel.successResult.postValue(new Event<>(2000, th.getMessage(), new ModelSuccess()));
    }

}
