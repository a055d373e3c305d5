/*
 * Reports the outcome of a second bills list request on orderListResult. The Event has the same
 * shape as in the other bills callbacks: code, message and ModelListIndexV2.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsSecondListCallback extends DisposableSingleObserver {
    public final BillsViewModel viewModel;

    public BillsSecondListCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // The message is "" when there is no error body, so code 200 with an empty message marks a
        // plain success. A failed status carries handleErrors' text and an empty model.
        viewModel.orderListResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (ModelListIndexV2) apiResponse.body() : new ModelListIndexV2()));
    }

    @Override
    public void onError(Throwable th) {
        // With no response at all, the code is the fixed 2000.
        viewModel.orderListResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexV2()));
    }

}
