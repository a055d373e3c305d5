/*
 * Posts the result of a request list fetch to RequestViewModel's recordsResult as an Event. It
 * holds the status code, the error text and a ModelListIndex, which is empty when no body was
 * returned.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.RequestViewModel;

public class RequestListCallback extends DisposableSingleObserver {
    public final RequestViewModel viewModel;

    public RequestListCallback(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 200 gives code 200, "" and the parsed list. An error status gives handleErrors' text
        // from the error body over an empty list.
        viewModel.recordsResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (ModelListIndex) apiResponse.body() : new ModelListIndex()));
    }

    @Override
    public void onError(Throwable th) {
        // Failures without a response report code 2000 and a stock ErrorMessages entry.
        viewModel.recordsResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex()));
    }

}
