/*
 * Feeds a bills recommendation list request into recommendationResult as one Event per call. Both
 * answered and failed calls map to a status code, a message and a ModelListIndexV2 that is never
 * null.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsListCallback extends DisposableSingleObserver {
    public final BillsViewModel viewModel;

    public BillsListCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // Err_handlingV2.handleErrors parses the error body when the server sent one; otherwise
        // nullErrors supplies the message. A response with no body still yields an empty list
        // model.
        viewModel.recommendationResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ModelListIndexV2) apiResponse.body() : new ModelListIndexV2()));
    }

    @Override
    public void onError(Throwable th) {
        // Failures with no response report code 2000 and a stock message.
        viewModel.recommendationResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexV2()));
    }

}
